/*
 * Copies raw bytes into a caller's array between offset and offset plus length, advancing a
 * position; writes that don't fit throw, and checkNoSpaceLeft confirms the range was filled
 * exactly.
 */
package unnamed;

/**
 * Writes a message's bytes into a part of an array.
 */
public class CodedOutput {
    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutput(byte[] buffer, int offset, int length) {
        // ORing the values is negative if any one is, catching a negative offset or length or a
        // range past the end: a 10-byte buffer, offset 8, length 4 gives 10 - 12 = -2 and throws.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format(
                    "Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutput newInstance(byte[] buffer, int offset, int length) {
        return new CodedOutput(buffer, offset, length);
    }

    public void writeRawBytes(byte[] value) throws CodedWriter.OutOfSpaceException {
        // Checked first, so a refused write leaves buffer and position unchanged.
        if (value.length > spaceLeft()) {
            throw new CodedWriter.OutOfSpaceException(
                    "Out of space: position " + position + ", limit " + limit + ", writing " + value.length);
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    public int spaceLeft() {
        return limit - position;
    }

    /** Refuses a write that left room in its part of the array. */
    public void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
