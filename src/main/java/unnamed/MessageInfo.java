package unnamed;

/**
 * How a message type is laid out: its default instance, its info string and the objects it names.
 */
public class MessageInfo {
    public final GeneratedMessage<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(GeneratedMessage<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
