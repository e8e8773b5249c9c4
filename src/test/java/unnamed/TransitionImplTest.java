package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TransitionImplTest {
    private final TransitionImpl impl = new TransitionImpl();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    private final View a = new View(activity), b = new View(activity);

    @Test
    public void transitionRunsOnTheSceneRootAndItsEndCallbacksFire() {
        activity.setContentView(root);
        root.addView(a);
        ok exit = new ok(new Fade()), enter = new ok(new Fade());
        exit.a(a);
        ArrayList<View> exiting = new ArrayList<>(Arrays.asList(a));
        Object merged = impl.a(enter, null, exit);
        impl.a(merged, b, exiting);
        impl.a(merged, null, null, exit, exiting, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        impl.a(root, merged);
        a.setVisibility(View.INVISIBLE);
        root.getViewTreeObserver().dispatchOnPreDraw();
        for (int i = 0; i < 50 && b.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.GONE, b.getVisibility());
        assertEquals(View.VISIBLE, a.getVisibility());
        assertTrue(exit.z().isEmpty());
    }

    @Test
    public void cloneWrapAndMerge() {
        ok fade = new ok(new Fade()).a(a);
        ok copy = (ok) impl.b(fade);
        assertNotSame(fade.transition, copy.transition);
        assertEquals(fade.z(), copy.z());
        assertNull(impl.b(null));
        assertSame(fade.transition, ((uk) impl.c(fade)).a(0).transition);

        ok enter = new ok(new Fade()), shared = new ok(new ChangeBounds()), exit = new ok(new Fade());
        uk all = (uk) impl.a(enter, shared, exit);
        uk enterShared = (uk) all.a(0);
        assertEquals(1, enterShared.set.getOrdering());
        assertSame(shared.transition, enterShared.a(1).transition);
        assertSame(exit.transition, all.a(1).transition);
        assertNull(impl.a((Object) null, (Object) null, (Object) null));
        assertEquals(0, ((uk) impl.b((Object) null, (Object) null, (Object) null)).D());
        assertSame(enter.transition, ((uk) impl.b(null, enter, exit)).a(0).transition);
    }

    @Test
    public void targetsReachLeavesWithoutTargetsAndSwap() {
        ok plain = new ok(new Fade()), named = new ok(new Fade());
        named.transition.addTarget("hero");
        uk set = new uk().a(plain).a(named);
        impl.a(set, new ArrayList<>(Arrays.asList(a)));
        assertEquals(Arrays.asList(a), plain.z());
        assertTrue(named.z().isEmpty());

        impl.a(set, new ArrayList<>(Arrays.asList(a)), new ArrayList<>(Arrays.asList(b)));
        assertEquals(Arrays.asList(b), plain.z());
        impl.b(plain, b);
        assertTrue(plain.z().isEmpty());
    }

    @Test
    public void epicenterCallbacksGiveTheBounds() {
        activity.setContentView(root);
        root.addView(a, new FrameLayout.LayoutParams(40, 30));
        shadowOf(Looper.getMainLooper()).idle();
        ok fade = new ok(new Fade());
        impl.c(fade, a);
        Rect bounds = fade.transition.getEpicenter();
        assertEquals(40, bounds.width());
        assertEquals(30, bounds.height());

        Rect later = new Rect();
        impl.a(fade, later);
        assertNull(fade.transition.getEpicenter());
        later.set(1, 2, 3, 4);
        assertEquals(later, fade.transition.getEpicenter());
    }
}
