package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated message classes: each answers the int-coded requests of dynamicMethod.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedMessage.GeneratedBuilder<M, B>>
        extends BaseMessage implements Cloneable {

    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /** The codes that dynamicMethod takes; ActionMap.MAP turns each into its switch case. */
    public static final class MethodType {
        public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int NEW_MUTABLE_INSTANCE = 4;
        public static final int NEW_BUILDER = 5;
        public static final int GET_DEFAULT_INSTANCE = 6;
        public static final int GET_PARSER = 7;
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstances.put(clazz, defaultInstance);
    }

    /** The registered default instance, initialising the class first if it has not run yet. */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage> T getDefaultInstance(Class<T> clazz) {
        GeneratedMessage<?, ?> instance = defaultInstances.get(clazz);
        if (instance == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(clazz);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + clazz.getName());
        }
        return (T) instance;
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(MethodType.NEW_BUILDER, null, null);
    }

    public static IntList emptyIntList() {
        return IntList.EMPTY;
    }

    public static MessageInfo newMessageInfo(GeneratedMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** A parser bound to a message type's default instance. */
    public static class ParserFactory<T extends GeneratedMessage<T, ?>> implements Parser<T> {
        public final T defaultInstance;

        public ParserFactory(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /**
     * Builds a message on a new mutable instance; once built, the next change works on a copy,
     * so a built message doesn't change.
     */
    public abstract static class GeneratedBuilder<M extends GeneratedMessage<M, B>, B extends GeneratedBuilder<M, B>> {
        public M instance;
        private boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected GeneratedBuilder(M defaultInstance) {
            instance = (M) defaultInstance.dynamicMethod(MethodType.NEW_MUTABLE_INSTANCE, null, null);
        }

        @SuppressWarnings("unchecked")
        protected final void copyOnWrite() {
            if (isBuilt) {
                try {
                    instance = (M) instance.copy();
                } catch (CloneNotSupportedException e) {
                    throw new IllegalStateException(e);
                }
                isBuilt = false;
            }
        }

        /** The message; its lists are made read-only, so later changes copy them first. */
        public final M build() {
            try {
                for (Field field : instance.getClass().getFields()) {
                    if (field.getType() == IntList.class && !Modifier.isStatic(field.getModifiers())) {
                        ((IntList) field.get(instance)).makeImmutable();
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            isBuilt = true;
            return instance;
        }
    }
}
