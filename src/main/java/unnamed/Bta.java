package unnamed;

/** Stand-in for a type that the event store is built with. */
public interface Bta {
}
