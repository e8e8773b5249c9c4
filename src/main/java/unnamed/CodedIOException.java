package unnamed;

import java.io.IOException;

/**
 * A failure to write a message.
 */
public class CodedIOException extends IOException {
    public CodedIOException(String message) {
        super(message);
    }
}
