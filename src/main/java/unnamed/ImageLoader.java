package unnamed;

public class ImageLoader {

    /** Where a loaded image came from. */
    public enum Origin { MEMORY, DISK, NETWORK }
}
