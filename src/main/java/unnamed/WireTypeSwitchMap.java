/*
 * Translates a FieldType constant into a fixed case number, 1 for DOUBLE through 18 for MESSAGE,
 * indexed by the constant's ordinal. Code can then switch on stable numbers rather than on
 * ordinals that depend on declaration order.
 */
package unnamed;

public final class WireTypeSwitchMap {
    /**
     * Sized to every FieldType constant, so a constant not assigned below keeps 0, which matches
     * no case; for example, FIELD_TYPE_CASES[FieldType.BOOL.ordinal()] is 8.
     */
    public static final int[] FIELD_TYPE_CASES = new int[FieldType.values().length];

    static {
        // Each entry has its own try block, so if one of these constants is missing from FieldType
        // at run time, only that slot stays 0 and class initialization still succeeds.
        try {
            FIELD_TYPE_CASES[FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[FieldType.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
