package unnamed;

import java.io.IOException;

public class CodedWriter {

    /** Thrown when a write doesn't fit in what is left of the array. */
    public static class OutOfSpaceException extends IOException {
        public OutOfSpaceException(String message) {
            super(message);
        }
    }
}
