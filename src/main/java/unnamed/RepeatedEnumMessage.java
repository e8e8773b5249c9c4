/*
 * Message holding a name string and a repeated list of enum values, stored as their int numbers.
 * The static block registers DEFAULT_INSTANCE with GeneratedMessage so that lookups by class, such
 * as MessageInfoFactory's, can find it. The Builder calls copyOnWrite() before each change to its
 * instance. dynamicMethod returns, by operation code, a new instance, a builder, message info, the
 * default instance or a lazily built parser.
 */
package unnamed;

public final class RepeatedEnumMessage
        extends GeneratedMessage<RepeatedEnumMessage, RepeatedEnumMessage.Builder>
        implements MessageLiteOrBuilder {
    public static final RepeatedEnumMessage DEFAULT_INSTANCE = new RepeatedEnumMessage();
    public int bitField;
    public String name = "";
    public IntList values = emptyIntList();

    static {
        GeneratedMessage.registerDefaultInstance(RepeatedEnumMessage.class, DEFAULT_INSTANCE);
    }

    public static final Converter<Integer, ProtoValue> enumConverter = new ValueConverter();

    public static RepeatedEnumMessage.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RepeatedEnumMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        // Bit 0 of bitField records that name has been set.
        bitField |= 1;
        this.name = name;
    }

    public final ProtoValue getValue(int index) {
        // Each stored int is turned back into a ProtoValue through enumConverter.
        return enumConverter.convert(Integer.valueOf(values.getInt(index)));
    }

    public final int getValuesCount() {
        return values.size();
    }

    public final void addValues(ProtoValue c) {
        if (c == null) {
            throw new NullPointerException();
        }
        // A non-modifiable list is first replaced by a mutable copy with room for 10 when empty,
        // otherwise twice its size; for example, 4 entries give capacity 8.
        if (!values.isModifiable()) {
            int size = values.size();
            values = values.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        values.addInt(c.getNumber());
    }

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // method counts from 1, so it is shifted down by one to index ActionMap.MAP, whose entry
        // picks the case; an entry with no case reaches the UnsupportedOperationException.
        switch (ActionMap.MAP[method - 1]) {
            case 1:
                return new RepeatedEnumMessage();
            case 2:
                return new Builder();
            case 3:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ProtoValue.internalGetVerifier()};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without a lock, then
                // checked again under the class lock, so only one ParserFactory is ever published.
                Parser<RepeatedEnumMessage> _parser = parser;
                if (_parser == null) {
                    synchronized (RepeatedEnumMessage.class) {
                        _parser = parser;
                        if (_parser == null) {
                            _parser =
                                    new GeneratedMessage.ParserFactory<RepeatedEnumMessage>(
                                            DEFAULT_INSTANCE);
                            parser = _parser;
                        }
                    }
                }
                return _parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static volatile Parser<RepeatedEnumMessage> parser;

    public static final class Builder
            extends GeneratedMessage.GeneratedBuilder<RepeatedEnumMessage, Builder>
            implements MessageLiteOrBuilder {

        public Builder() {
            super(RepeatedEnumMessage.getDefaultInstance());
        }

        public final Builder setName(String name) {
            // Each Builder mutator calls copyOnWrite() first, then delegates to the method of the
            // same name on instance, which keeps its null check.
            copyOnWrite();
            instance.setName(name);
            return this;
        }

        public final Builder addValues(ProtoValue c) {
            copyOnWrite();
            instance.addValues(c);
            return this;
        }
    }
}
