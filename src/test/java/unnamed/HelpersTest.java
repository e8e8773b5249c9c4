/*
 * Unit tests for a set of small helpers: a Code 93 barcode writer checked against the ZXing
 * reader, keyframe interpolation and cloning, detection of sensitive text fields, media-store
 * thumbnail loading, file trimming, named thread priorities, a log task that writes only while
 * open, a hash-bucket entry filter, callback forwarders, and parcel round trips. Each test builds
 * its inputs directly and checks concrete numbers, so the expected values show the helpers' rules.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Process;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code93Reader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaStore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void code93RowsDecodeWithTheirCheckSymbols() throws Exception {
        // The test fixes the row for "AB" at 55 modules and the check value for "AB" at weight 20
        // as 31.
        boolean[] row = new Code93Writer().encode("AB");
        assertEquals(55, row.length);
        assertEquals(31, Code93Writer.computeChecksum("AB", 20));
        for (String text : new String[]{"AB", "CODE-93 $/+%"}) {
            BitMatrix matrix = new Code93Writer().encode(text, BarcodeFormat.CODE_93, 200, 30, null);
            assertEquals(200, matrix.getWidth());
            assertEquals(30, matrix.getHeight());
            // Round trip: the middle row of the rendered 200 by 30 matrix must decode back to the
            // same text, including the special characters in the second sample.
            assertEquals(text, new Code93Reader().decodeRow(15, matrix.getRow(15, null), null).getText());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void code93RefusesOtherFormats() {
        new Code93Writer().encode("AB", BarcodeFormat.CODE_128, 200, 30, null);
    }

    @Test
    public void keyframeSetsInterpolateAndClone() {
        // With three values spread over 0 to 1, fraction 0.25 lies halfway between 10 and 20,
        // giving 15. Fraction 0.75 lies halfway between 20 and 30, giving 25.
        assertEquals(15, KeyframeSet.ofInt(10, 20, 30).valueAt(0.25f));
        assertEquals(25, KeyframeSet.ofInt(10, 20, 30).valueAt(0.75f));
        // A single value is expected to interpolate from zero: at 0.25 of 2, the result is 0.5.
        assertEquals(0.5f, (Float) KeyframeSet.ofFloat(2f).valueAt(0.25f), 1e-6f);
        KeyframeSet set = KeyframeSet.ofFloat(1f, 3f);
        set.interpolator = input -> input * input;
        // The set interpolator squares the fraction first: 0.5 becomes 0.25, so 1 + 0.25 × 2 =
        // 1.5.
        assertEquals(1.5f, (Float) set.valueAt(0.5f), 1e-6f);
        // A listener replaces the computed value. This one returns the end value of 3 for any
        // fraction of 0.5 or more.
        set.setListener((fraction, start, end) -> fraction < 0.5f ? start : end);
        assertEquals(3f, set.valueAt(0.9f));
        KeyframeSet accelerated = KeyframeSet.ofInt(0, 100, 200);
        // The interpolator on the last keyframe only shapes the second segment. At 0.6 the segment
        // fraction is 0.2, squared to 0.04, giving 104. At 0.75 it is 0.5, squared to 0.25, giving
        // 125.
        accelerated.keyframes.get(2).interpolator = new AccelerateInterpolator();
        assertEquals(100, accelerated.valueAt(0.5f));
        assertEquals(104, accelerated.valueAt(0.6f));
        assertEquals(125, accelerated.valueAt(0.75f));

        // Changing the copy's first keyframe to 7 must leave the original's 1.0 alone, and the
        // copy must keep the float subtype.
        KeyframeSet copy = set.clone();
        ((Keyframe.FloatKeyframe) copy.keyframes.get(0)).value = 7f;
        assertEquals(" 1.0  3.0  ", set.toString());
        assertEquals(" 7.0  3.0  ", copy.toString());
        assertTrue(copy instanceof FloatKeyframeSet);
    }

    @Test
    public void sensitiveInputRules() {
        EditText field = new EditText(context);
        // A password input type alone makes a field sensitive, whatever its text.
        field.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        assertTrue(SensitiveInputs.isSensitive(field));
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setText("4111 1111 1111 1111");
        assertTrue(SensitiveInputs.isCardNumber(field));
        // The same digits with only the last one changed are expected not to count as a card
        // number.
        field.setText("4111 1111 1111 1112");
        assertFalse(SensitiveInputs.isSensitive(field));
        field.setText("ana@example.com");
        assertTrue(SensitiveInputs.isSensitive(field));
        field.setText("Plain text");
        assertFalse(SensitiveInputs.isSensitive(field));
    }

    /**
     * Stands in for the media-store provider. Every query returns one row holding 90, so the
     * projection must have exactly one column, or MatrixCursor.addRow throws.
     */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{90});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void thumbnailsOfMediaStoreUris() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ShadowMediaStore.setStubBitmapForThumbnails(Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888));
        ThumbnailLoader loader = new ThumbnailLoader(context);
        Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "5");
        // Only URIs under the media-store authority are handled, and a URI with another authority
        // is refused.
        assertFalse(loader.canHandle(new ImageRequest(Uri.parse("content://other/images/5"), 0, 0)));
        assertTrue(loader.canHandle(new ImageRequest(image, 90, 90)));

        // With a nonzero target size, the loader is expected to return the stubbed thumbnail
        // bitmap from disk and take orientation 90 from the provider's row.
        LoadHandler.Result thumb = loader.load(new ImageRequest(image, 90, 90), 0);
        assertNotNull(thumb.bitmap);
        assertEquals(ImageLoader.Origin.DISK, thumb.origin);
        assertEquals(90, thumb.exifOrientation);

        shadowOf(context.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2}));
        // With a 0 by 0 size no bitmap is made, and the raw stream registered for the URI comes
        // back as the source.
        LoadHandler.Result stream = loader.load(new ImageRequest(image, 0, 0), 0);
        assertNull(stream.bitmap);
        assertArrayEquals(new byte[]{1, 2}, stream.source.read());
    }

    @Test
    public void trimsToTheCountInComparatorOrder() throws Exception {
        for (int i = 0; i < 7; i++) {
            folder.newFile("log" + i);
        }
        folder.newFolder("sub");
        // Seven files plus a subfolder, trimmed to 5 in name order: the test expects 5 back, log1
        // gone and log2 kept, so the earliest files in comparator order are removed.
        assertEquals(5, FileTrimmer.trimFiles(folder.getRoot(), 5, (a, b) -> a.getName().compareTo(b.getName())));
        assertFalse(new File(folder.getRoot(), "log1").exists());
        assertTrue(new File(folder.getRoot(), "log2").exists());
        // A directory that does not exist yields 0 instead of an error.
        assertEquals(0, FileTrimmer.trimFiles(new File(folder.getRoot(), "missing"), 5, File::compareTo));
    }

    @Test
    public void namedThreadsRunAtTheirPriority() throws Exception {
        int[] seen = new int[1];
        Thread thread = new NamedThreadFactory("loader", Process.THREAD_PRIORITY_BACKGROUND)
                .newThread(() -> seen[0] = Process.getThreadPriority(Process.myTid()));
        thread.start();
        thread.join();
        assertEquals("loader", thread.getName());
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[0]);
    }

    @Test
    public void logTaskWritesOnlyWhileOpen() throws Exception {
        LogController controller = new LogController(folder.newFile("app.log"));
        // A task run while the controller is open writes its time and message joined by a space.
        // The one run after close() adds nothing.
        new LogTask(controller, 100L, "started").call();
        controller.close();
        new LogTask(controller, 200L, "closed").call();
        assertEquals(List.of("100 started"), Files.readAllLines(controller.file.toPath()));
    }

    @Test
    public void hashBucketFilterRules() {
        HashBucketFilter filter = new HashBucketFilter(2);
        String odd = "a", even = "b";
        // "a" hashes to an odd value, so with modulus 2 it lands in bucket 1, and only that bucket
        // passes.
        assertEquals(1, Math.abs(odd.hashCode() % 2));
        assertTrue(filter.accept(new Entry(Entry.Type.SPAN, null, odd)));
        assertFalse(filter.accept(new Entry(Entry.Type.SPAN, null, even)));
        // Only SPAN entries without a parent pass. A LOG entry, or an EVENT entry under a span, is
        // refused even in the accepted bucket.
        assertFalse(filter.accept(new Entry(Entry.Type.LOG, null, odd)));
        assertFalse(filter.accept(new Entry(Entry.Type.EVENT, new Entry(Entry.Type.SPAN, null, odd), odd)));
    }

    @Test(expected = ArithmeticException.class)
    public void hashBucketFilterModulusZeroThrows() {
        // The modulus of 0 surfaces as an ArithmeticException from the remainder when an entry is
        // checked.
        new HashBucketFilter(0).accept(new Entry(Entry.Type.SPAN, null, "a"));
    }

    @Test
    public void runnablesAndCallbacksHandOn() {
        ActionWorker worker = new ActionWorker();
        List<Object> seen = new ArrayList<>();
        // Runnable::run executes inline, so the worker reaches the consumer before run() returns.
        new ActionRunnable(worker, seen::add, Runnable::run).run();
        assertSame(worker, seen.get(0));

        Bundle bundle = new Bundle();
        new BundleForwarder(new BundleRequest(), seen::add).onBundle(bundle);
        assertSame(bundle, seen.get(1));
    }

    @Test
    public void valuesComeBackThroughTheCreators() {
        Parcel parcel = Parcel.obtain();
        new ParcelableValue("kept").writeToParcel(parcel, 0);
        new ParcelableInt(42).writeToParcel(parcel, 0);
        // Values are read back in the order written, string first and then int, after rewinding
        // the parcel to position 0.
        parcel.setDataPosition(0);
        assertEquals("kept", new ParcelableCreator().createFromParcel(parcel).value);
        assertEquals(42, new ParcelCreator().createFromParcel(parcel).value);
        assertEquals(3, new ParcelCreator().newArray(3).length);
        parcel.recycle();
    }
}
