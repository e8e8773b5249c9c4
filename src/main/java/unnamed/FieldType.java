package unnamed;

/**
 * The field types of a message, in WireTypeSwitchMap's order.
 */
public enum FieldType {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, UINT32,
    SFIXED32, SFIXED64, SINT32, SINT64, ENUM, BYTES, STRING, GROUP, MESSAGE
}
