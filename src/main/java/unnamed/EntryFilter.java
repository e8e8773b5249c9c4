/*
 * Says whether one recorded entry is accepted, given its type, key and parent.
 */
package unnamed;

public interface EntryFilter {
    boolean accept(Entry entry);
}
