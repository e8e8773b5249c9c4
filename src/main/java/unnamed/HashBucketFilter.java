/*
 * Accepts an entry only when its type is in the shared excluded-type set, it has no parent, and
 * its key's hash lands outside bucket zero for the modulus.
 */
package unnamed;

import java.util.Set;

public class HashBucketFilter implements EntryFilter
{
    public static final Set<Entry.Type> excludedTypes;
    public final int modulus;

    public HashBucketFilter(int modulus)
    {
        this.modulus = modulus;
    }

    @Override
    public boolean accept(Entry entry)
    {
        boolean isExcludedType = excludedTypes.contains(entry.type)
                               && entry.info.parent == null;

        // A modulus of 0 throws ArithmeticException; with modulus 4, a hash of -8 is in bucket 0
        // and -7 is not.
        boolean outOfBucket = Math.abs(entry.info.key.hashCode() % modulus) != 0;

        return isExcludedType && outOfBucket;
    }

    static {
        excludedTypes = new ExcludedTypeSet();
    }
}
