package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Process;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTwoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void trimsToTheCountInComparatorOrder() throws Exception {
        for (int i = 0; i < 7; i++) {
            folder.newFile("log" + i);
        }
        folder.newFolder("sub");
        assertEquals(5, FileTrimmer.trimFiles(folder.getRoot(), 5, (a, b) -> a.getName().compareTo(b.getName())));
        assertFalse(new File(folder.getRoot(), "log1").exists());
        assertTrue(new File(folder.getRoot(), "log2").exists());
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
        new LogTask(controller, 100L, "started").call();
        controller.close();
        new LogTask(controller, 200L, "closed").call();
        assertEquals(List.of("100 started"), Files.readAllLines(controller.file.toPath()));
    }

    @Test
    public void hashBucketFilterRules() {
        HashBucketFilter filter = new HashBucketFilter(2);
        String odd = "a", even = "b";
        assertEquals(1, Math.abs(odd.hashCode() % 2));
        assertTrue(filter.accept(new Entry(Entry.Type.SPAN, null, odd)));
        assertFalse(filter.accept(new Entry(Entry.Type.SPAN, null, even)));
        assertFalse(filter.accept(new Entry(Entry.Type.LOG, null, odd)));
        assertFalse(filter.accept(new Entry(Entry.Type.EVENT, new Entry(Entry.Type.SPAN, null, odd), odd)));
    }

    @Test(expected = ArithmeticException.class)
    public void hashBucketFilterModulusZeroThrows() {
        new HashBucketFilter(0).accept(new Entry(Entry.Type.SPAN, null, "a"));
    }

    @Test
    public void runnablesAndCallbacksHandOn() {
        ActionWorker worker = new ActionWorker();
        List<Object> seen = new ArrayList<>();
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
        parcel.setDataPosition(0);
        assertEquals("kept", new ParcelableCreator().createFromParcel(parcel).value);
        assertEquals(42, new ParcelCreator().createFromParcel(parcel).value);
        assertEquals(3, new ParcelCreator().newArray(3).length);
        parcel.recycle();
    }
}
