package unnamed;

/** Stand-in for an item of the event store. */
public class im {
}
