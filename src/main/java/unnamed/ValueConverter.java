package unnamed;

/**
 * A stored number to its ProtoValue; numbers this build doesn't know give UNRECOGNIZED.
 */
public class ValueConverter implements Converter<Integer, ProtoValue> {

    @Override
    public ProtoValue convert(Integer number) {
        ProtoValue value = ProtoValue.forNumber(number);
        return value == null ? ProtoValue.UNRECOGNIZED : value;
    }
}
