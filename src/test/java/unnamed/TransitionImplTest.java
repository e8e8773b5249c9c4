/*
 * Drives TransitionImpl's helpers on framework Fade, ChangeBounds and TransitionSet objects inside
 * a real Robolectric Activity, then checks the transitions' targets, ordering and epicenters. The
 * first test runs a whole transition. It merges the transitions, schedules the end callbacks,
 * starts the delayed transition on the root, forces a pre-draw and then advances the paused main
 * looper until those callbacks have run. JUnit makes a new instance for each test method, so views
 * added to root in one test do not carry over into another.
 */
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
import android.transition.Transition;
import android.transition.TransitionSet;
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
    /**
     * setup() takes the activity through create, start and resume, so the views given to
     * setContentView are attached to a window.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    private final View a = new View(activity), b = new View(activity);

    @Test
    public void transitionRunsOnTheSceneRootAndItsEndCallbacksFire() {
        activity.setContentView(root);
        root.addView(a);
        Transition exit = new Fade().addTarget(a), enter = new Fade();
        ArrayList<View> exiting = new ArrayList<>(Arrays.asList(a));
        Object merged = impl.mergeTransitionsInSequence(exit, enter, null);
        // b is the view expected to turn GONE when the merged transition ends.
        impl.scheduleHideFragmentView(merged, b, exiting);
        // This is expected to strip exit's targets when the transition ends; the null arguments
        // are inputs these asserts don't need.
        impl.scheduleRemoveTargets(merged, null, null, exit, exiting, null, null);
        // Running posted work first lets the transition start from a settled view tree.
        shadowOf(Looper.getMainLooper()).idle();
        // beginDelayedTransition captures start values. Making a invisible changes its state, and
        // dispatching the pre-draw by hand makes the framework capture end values and start the
        // animation without waiting for a frame.
        impl.beginDelayedTransition(root, merged);
        a.setVisibility(View.INVISIBLE);
        root.getViewTreeObserver().dispatchOnPreDraw();
        // This gives at most 50 steps of 100 ms, 5 seconds of looper time, and stops early once b
        // is GONE, so a slow end only fails the assert below.
        for (int i = 0; i < 50 && b.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.GONE, b.getVisibility());
        // a was set INVISIBLE above, yet it is expected to be VISIBLE again once the transition
        // ends.
        assertEquals(View.VISIBLE, a.getVisibility());
        assertTrue(exit.getTargets().isEmpty());
    }

    @Test
    public void cloneWrapAndMerge() {
        Transition fade = new Fade().addTarget(a);
        // The clone is expected to be a distinct object with the same view targets, and a null
        // input gives null.
        Transition copy = (Transition) impl.cloneTransition(fade);
        assertNotSame(fade, copy);
        assertEquals(fade.getTargets(), copy.getTargets());
        assertNull(impl.cloneTransition(null));
        assertSame(fade, ((TransitionSet) impl.wrapTransitionInSet(fade)).getTransitionAt(0));

        Transition enter = new Fade(), shared = new ChangeBounds(), exit = new Fade();
        // With all three given, child 0 is a sequential set holding exit and then enter, and child
        // 1 is the shared transition.
        TransitionSet all = (TransitionSet) impl.mergeTransitionsInSequence(exit, enter, shared);
        TransitionSet exitEnter = (TransitionSet) all.getTransitionAt(0);
        assertEquals(TransitionSet.ORDERING_SEQUENTIAL, exitEnter.getOrdering());
        assertSame(enter, exitEnter.getTransitionAt(1));
        assertSame(shared, all.getTransitionAt(1));
        // Merging in sequence with no inputs gives null, but merging together still gives a set,
        // just an empty one.
        assertNull(impl.mergeTransitionsInSequence(null, null, null));
        assertEquals(0, ((TransitionSet) impl.mergeTransitionsTogether(null, null, null)).getTransitionCount());
        // A null first argument is skipped, so enter becomes child 0.
        assertSame(enter, ((TransitionSet) impl.mergeTransitionsTogether(null, enter, shared)).getTransitionAt(0));
    }

    @Test
    public void targetsReachLeavesWithoutTargetsAndSwap() {
        // named targets by transition name only; getTargets lists view targets, so it starts empty
        // for both.
        Transition plain = new Fade(), named = new Fade().addTarget("hero");
        TransitionSet set = new TransitionSet().addTransition(plain).addTransition(named);
        // Targets reach through the set to its leaves, but only the leaf with no targets of any
        // kind gets a; named keeps only its "hero" target.
        impl.addTargets(set, new ArrayList<>(Arrays.asList(a)));
        assertEquals(Arrays.asList(a), plain.getTargets());
        assertTrue(named.getTargets().isEmpty());

        // replaceTargets swaps a for b in each leaf that holds a.
        impl.replaceTargets(set, new ArrayList<>(Arrays.asList(a)), new ArrayList<>(Arrays.asList(b)));
        assertEquals(Arrays.asList(b), plain.getTargets());
        impl.removeTarget(plain, b);
        assertTrue(plain.getTargets().isEmpty());
    }

    @Test
    public void epicenterCallbacksGiveTheBounds() {
        activity.setContentView(root);
        // The 40 by 30 layout params take effect only after the layout pass that the idle call
        // below runs.
        root.addView(a, new FrameLayout.LayoutParams(40, 30));
        shadowOf(Looper.getMainLooper()).idle();
        Transition fade = new Fade();
        // The epicenter callback is expected to report a's bounds, so width 40 and height 30.
        impl.setEpicenter(fade, a);
        Rect bounds = fade.getEpicenter();
        assertEquals(40, bounds.width());
        assertEquals(30, bounds.height());

        Rect later = new Rect();
        // With a Rect the callback reads it each time it is asked: an empty Rect gives null, and
        // later edits to the same Rect show up without calling setEpicenter again.
        impl.setEpicenter(fade, later);
        assertNull(fade.getEpicenter());
        later.set(1, 2, 3, 4);
        assertEquals(later, fade.getEpicenter());
    }
}
