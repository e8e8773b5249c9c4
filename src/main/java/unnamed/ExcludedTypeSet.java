package unnamed;

import java.util.HashSet;

/**
 * The entry types that HashBucketFilter samples.
 */
public class ExcludedTypeSet extends HashSet<Entry.Type> {

    public ExcludedTypeSet() {
        add(Entry.Type.SPAN);
        add(Entry.Type.EVENT);
    }
}
