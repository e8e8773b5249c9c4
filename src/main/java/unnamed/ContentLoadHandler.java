/*
 * Base for image loaders reading content URIs: subclasses decide what they handle and build the
 * result, while openStream opens the request's URI through the context's ContentResolver.
 */
package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Loads images from content URIs through the ContentResolver.
 */
public abstract class ContentLoadHandler extends LoadHandler {
    public final Context context;

    public ContentLoadHandler(Context context) {
        this.context = context;
    }

    public abstract boolean canHandle(ImageRequest request);

    public abstract LoadHandler.Result load(ImageRequest request, int networkPolicy) throws FileNotFoundException;

    /**
     * The caller must close the returned stream.
     */
    public InputStream openStream(ImageRequest request) throws FileNotFoundException {
        return context.getContentResolver().openInputStream(request.uri);
    }
}
