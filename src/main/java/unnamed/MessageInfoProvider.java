/*
 * Lets callers ask whether a class is a message type and fetch its MessageInfo.
 */
package unnamed;

public interface MessageInfoProvider {
    boolean isMessageType(Class<?> clazz);

    MessageInfo getMessageInfo(Class<?> clazz);
}
