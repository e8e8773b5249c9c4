package unnamed;

/**
 * A recorded entry: its type, its key and the entry it belongs to, if any.
 */
public class Entry {
    public enum Type { SPAN, EVENT, LOG }

    public static class Info {
        public final Entry parent;
        public final String key;

        Info(Entry parent, String key) {
            this.parent = parent;
            this.key = key;
        }
    }

    public final Type type;
    public final Info info;

    public Entry(Type type, Entry parent, String key) {
        this.type = type;
        this.info = new Info(parent, key);
    }
}
