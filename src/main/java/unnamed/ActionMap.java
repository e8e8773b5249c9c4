package unnamed;

/**
 * dynamicMethod's code (GeneratedMessage.MethodType) to its switch case: 1 new instance,
 * 2 new builder, 3 message info, 4 default instance, 5 parser, 6 and 7 the memoized
 * initialisation state.
 */
public final class ActionMap {
    public static final int[] MAP = {6, 7, 3, 1, 2, 4, 5};
}
