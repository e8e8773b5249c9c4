/*
 * Loads images for MediaStore content URIs. When the request has a target size, it first tries a
 * stored MediaStore thumbnail; if that can't be used, it falls back to reading the content stream.
 * canHandle accepts only content-scheme URIs under the MediaStore authority. load reads the
 * orientation column first, picks a thumbnail size from the target dimensions, and marks every
 * result as coming from disk with that orientation.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

/**
 * Image loader for local thumbnails.
 *
 */
public class ThumbnailLoader extends ContentLoadHandler
{
    /**
     * Only the orientation column is requested, so queryOrientation reads column 0.
     */
    public static final String[] PROJECTION =
        new String[] { MediaStore.Images.ImageColumns.ORIENTATION };

    /** Thumbnail kinds passed to the MediaStore thumbnail queries. */
    private static final int MICRO_CODE = MediaStore.Images.Thumbnails.MICRO_KIND;
    private static final int MINI_CODE = MediaStore.Images.Thumbnails.MINI_KIND;
    private static final int FULL_CODE = MediaStore.Images.Thumbnails.FULL_SCREEN_KIND;

    public ThumbnailLoader(Context context)
    {
        super(context);
    }

    @Override
    public boolean canHandle(ImageRequest request)
    {
        // A URI with a null scheme or authority fails these equals checks and is not handled.
        Uri uri = request.uri;
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
            && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public LoadHandler.Result load(ImageRequest request, int networkPolicy) throws FileNotFoundException
    {
        final ContentResolver resolver = context.getContentResolver();

        int exifOrientation = queryOrientation(resolver, request.uri);

        String mimeType = resolver.getType(request.uri);
        // Video content takes the thumbnail path whenever a size is set, even when FULL is picked.
        boolean hasThumb = mimeType != null && mimeType.startsWith("video/");

        if (request.hasSize())
        {
            // Easiest case is when we can hit a MediaStore thumbnail.
            final ThumbnailSize size = pickSize(request.targetWidth, request.targetHeight);
            // An image whose target picks FULL skips thumbnails; e.g. a 600x400 target reads the
            // stream for an image but asks for a mini thumbnail for a video.
            if (hasThumb || size != ThumbnailSize.FULL)
            {
                final long id = ContentUris.parseId(request.uri);
                BitmapFactory.Options options = LoadHandler.createBitmapOptions(request);
                // The bounds-only flag is set before the options go to calculateInSampleSize along
                // with the chosen size's limits.
                options.inJustDecodeBounds = true;
                LoadHandler.calculateInSampleSize(request.targetWidth, request.targetHeight, size.maxWidth,
                            size.maxHeight, options, request);
                Bitmap bitmap;
                if (hasThumb) {
                    // Video thumbnails use the mini kind in place of the full screen kind.
                    int code = size == ThumbnailSize.FULL ? MINI_CODE : size.code;
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                        resolver, id, code, options);
                } else {
                    bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                            resolver, id, size.code, options);
                }
                // A null thumbnail falls through to the stream path instead of failing the load.
                if (bitmap != null)
                {
                    return new LoadHandler.Result(bitmap, null,
                            ImageLoader.Origin.DISK, exifOrientation);
                }
            }
        }

        // Otherwise read the content through its stream.
        ByteSource src = ByteSources.fromStream(openStream(request));
        // Stream results carry a byte source and no bitmap; a FileNotFoundException from
        // openStream propagates to the caller.
        return new LoadHandler.Result(null, src,
                ImageLoader.Origin.DISK, exifOrientation);
    }

    /** Picks the correct size for a request. */
    public static ThumbnailSize
    pickSize(int requestWidth, int requestHeight)
    {
        // Both dimensions must fit; e.g. 100x50 exceeds MICRO's width of 96 and gets MINI, while
        // 600x100 exceeds MINI's width of 512 and gets FULL.
        if (requestWidth  <= ThumbnailSize.MICRO.maxWidth
         && requestHeight <= ThumbnailSize.MICRO.maxHeight)
        {
            return ThumbnailSize.MICRO;
        }
        else if (requestWidth  <= ThumbnailSize.MINI.maxWidth
              && requestHeight <= ThumbnailSize.MINI.maxHeight)
        {
            return ThumbnailSize.MINI;
        }
        else
        {
            return ThumbnailSize.FULL;
        }
    }

    /**
     * Returns the first row's orientation, or 0 when the query gives no cursor, no rows, or throws
     * a RuntimeException; a non-null cursor is closed on every path.
     */
    public static int queryOrientation(ContentResolver resolver, Uri uri)
    {
        Cursor cursor = null;
        try
        {
            cursor = resolver.query(uri, PROJECTION, null,
                    null, null);
            if (cursor != null && cursor.moveToFirst())
            {
                return cursor.getInt(0);
            }
            else
            {
                return 0;
            }
        }
        catch (RuntimeException ignored)
        {
            return 0;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    /** Container for different sizes for the MediaStore. */
    static enum ThumbnailSize
    {
        /**
         * Each constant pairs a MediaStore thumbnail kind with the largest target width and height
         * it serves; FULL's -1 values are never compared in pickSize because FULL is the fallback.
         */
        MICRO (MICRO_CODE, 96,  96),
        MINI  (MINI_CODE,  512, 384),
        FULL  (FULL_CODE,  -1,  -1);

        public final int code;
        public final int maxWidth;
        public final int maxHeight;

        private ThumbnailSize(int code, int maxWidth, int maxHeight)
        {
            this.code = code;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }
}
