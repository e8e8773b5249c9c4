package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads the image of a request: a decoded bitmap or a source of its bytes.
 */
public abstract class LoadHandler {

    public static class Result {
        public final Bitmap bitmap;
        public final ByteSource source;
        public final ImageLoader.Origin origin;
        public final int exifOrientation;

        public Result(Bitmap bitmap, ByteSource source, ImageLoader.Origin origin, int exifOrientation) {
            this.bitmap = bitmap;
            this.source = source;
            this.origin = origin;
            this.exifOrientation = exifOrientation;
        }
    }

    public static BitmapFactory.Options createBitmapOptions(ImageRequest request) {
        return new BitmapFactory.Options();
    }

    /**
     * Sets the options' sample size so that an image of width x height is decoded no smaller than
     * the requested size (1 when the image isn't larger), and turns off bounds-only decoding.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height,
                                             BitmapFactory.Options options, ImageRequest request) {
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0 && width > reqWidth && height > reqHeight) {
            sampleSize = Math.min(width / reqWidth, height / reqHeight);
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }
}
