package unnamed;

import java.io.IOException;

public class BaseMessage {

    /**
     * The number of bytes required to encode this message, -1 until it has been computed.
     */
    public volatile int memoizedSize = -1;

    /**
     * Computes the number of bytes required to encode this message and caches it.
     */
    public final int getSerializedSize() {
        int size = computeSerializedSize();
        memoizedSize = size;
        return size;
    }

    public void writeTo(CodedOutput out) throws CodedWriter.OutOfSpaceException, CodedIOException {
    }

    public static final void writeToArray(BaseMessage message, byte[] data, int off, int len) {
        try {
            CodedOutput output = CodedOutput.newInstance(data, off, len);
            message.writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException "
                    + "(should never happen).", e);
        }
    }

    public int computeSerializedSize() {
        return 0;
    }

    /**
     * Creates a shallow copy of this message.
     */
    public BaseMessage copy() throws CloneNotSupportedException {
        return (BaseMessage) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public String toString() {
        return TextFormatter.print(this);
    }
}
