package unnamed;

/** Stand-in for the event store's config: its count limit (c) and its second limit (e). */
public class Tua {
    public int c;
    public int e;
}
