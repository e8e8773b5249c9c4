/*
 * Keeps ints in a backing array that may be longer than size, and only the first size slots count.
 * addInt checks the modifiable flag and grows the array when needed. mutableCopyWithCapacity
 * returns a writable copy, and makeImmutable turns writes off on this instance.
 */
package unnamed;

import java.util.Arrays;

/**
 * A list of ints that can be made read-only.
 */
public class IntList {
    /**
     * The shared empty list is read-only, so addInt on it always throws.
     */
    public static final IntList EMPTY = new IntList(new int[0], 0, false);

    private int[] data;
    private int size;
    private boolean modifiable;

    private IntList(int[] data, int size, boolean modifiable) {
        this.data = data;
        this.size = size;
        this.modifiable = modifiable;
    }

    public int getInt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return data[index];
    }

    public int size() {
        return size;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    public IntList mutableCopyWithCapacity(int capacity) {
        // Capacity is raised to at least size so no element is cut off; size 5 with capacity 2
        // still gives 5 slots.
        return new IntList(Arrays.copyOf(data, Math.max(capacity, size)), size, true);
    }

    public void addInt(int value) {
        if (!modifiable) {
            throw new UnsupportedOperationException("The list is read-only.");
        }
        if (size == data.length) {
            // Doubles the array when it is full, with a floor of 10 so an empty array can grow: 0
            // becomes 10, then 10 becomes 20.
            data = Arrays.copyOf(data, Math.max(10, size * 2));
        }
        data[size++] = value;
    }

    @Override
    public String toString() {
        // Only the first size slots are printed, not the spare capacity.
        return Arrays.toString(Arrays.copyOf(data, size));
    }
}
