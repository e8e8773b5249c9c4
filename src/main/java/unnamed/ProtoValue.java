/*
 * Enum values with wire numbers. UNRECOGNIZED covers numbers outside the known set and has no
 * number of its own.
 */
package unnamed;

/**
 * The enum values that RepeatedEnumMessage holds.
 */
public enum ProtoValue {
    VALUE_UNSPECIFIED(0),
    VALUE_ONE(1),
    VALUE_TWO(2),
    UNRECOGNIZED(-1);

    /** Tells whether a number belongs to a known value. */
    public interface Verifier {
        boolean isInRange(int number);
    }

    private final int number;

    ProtoValue(int number) {
        this.number = number;
    }

    public int getNumber() {
        if (this == UNRECOGNIZED) {
            // So UNRECOGNIZED's -1 is never handed out as a number.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    public static ProtoValue forNumber(int number) {
        for (ProtoValue value : values()) {
            // Skipping UNRECOGNIZED makes forNumber(-1) return null instead of that value.
            if (value != UNRECOGNIZED && value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static Verifier internalGetVerifier() {
        // Only 0, 1 and 2 pass; -1 and every other number fail.
        return number -> forNumber(number) != null;
    }
}
