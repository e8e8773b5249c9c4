package unnamed;

import java.io.IOException;

/**
 * A source of an image's bytes.
 */
public interface ByteSource {
    byte[] read() throws IOException;
}
