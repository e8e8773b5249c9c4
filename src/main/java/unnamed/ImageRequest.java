package unnamed;

import android.net.Uri;

/**
 * An image to load and the size it is wanted at (0 x 0 when any size will do).
 */
public class ImageRequest {
    public final Uri uri;
    public final int targetWidth;
    public final int targetHeight;

    public ImageRequest(Uri uri, int targetWidth, int targetHeight) {
        this.uri = uri;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
