/*
 * Singleton that reports whether a class extends GeneratedMessage and, if it does, returns its
 * MessageInfo. That info comes from the class's registered default instance, via dynamicMethod
 * with BUILD_MESSAGE_INFO, so each class must have registered one.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoProvider {

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isMessageType(Class<?> clazz) {
        return GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageInfo getMessageInfo(Class<?> clazz) {
        if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }

        try {
            Class<? extends GeneratedMessage> generatedClass = clazz.asSubclass(GeneratedMessage.class);
            return (MessageInfo)
                    GeneratedMessage.getDefaultInstance(generatedClass).dynamicMethod(GeneratedMessage.MethodType.BUILD_MESSAGE_INFO, null, null);
        } catch (Exception e) {
            // A failed lookup, an exception from dynamicMethod, or a result that is not a
            // MessageInfo is rethrown as a RuntimeException naming the class.
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
