package unnamed;

import java.io.InputStream;

public class ByteSources {

    /** A source that reads the stream to its end, and closes it, when first read. */
    public static ByteSource fromStream(InputStream stream) {
        return () -> {
            try (InputStream in = stream) {
                return in.readAllBytes();
            }
        };
    }
}
