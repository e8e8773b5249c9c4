/*
 * Adapts untyped transition objects to ok and uk calls. It checks, clones, wraps and merges them
 * into uk sets, adds, removes and swaps target views, and attaches epicenter and listener
 * callbacks. Methods that take Object cast it to ok or uk, so callers must pass those types.
 * Several methods return early, or return null, when the object is null. The target methods
 * recurse through a uk's children using D() and a(i), and they change only leaf ok objects for
 * which hasTargets is false.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TransitionImpl extends Oh {
    
    @Override
    public boolean a(Object transition) {
        return transition instanceof ok;
    }
    
    @Override
    public Object b(Object transition) {
        return transition != null ? ((ok) transition).clone() : null;
    }
    
    @Override
    public Object c(Object transition) {
        if (transition == null) {
            return null;
        }
        // Wraps a single non-null ok in a new uk, so any non-null input comes back as a uk holding
        // that one child.
        uk transitionSet = new uk();
        transitionSet.a((ok) transition);
        return transitionSet;
    }
    
    @Override
    public void a(Object transitionObj, ArrayList<View> targets) {
        ok transition = (ok) transitionObj;
        if (transition == null) {
            return;
        }
        // A uk is walked child by child, so the views are added to its leaf transitions and not to
        // the set itself.
        if (transition instanceof uk) {
            uk set = (uk) transition;
            final int count = set.D();
            for (int i = 0; i < count; i++) {
                Object child = set.a(i);
                a(child, targets);
            }
        } else if (!hasTargets(transition) && Oh.a(transition.z())) {
            int numTargets = targets.size();
            for (int i = 0; i < numTargets; i++) {
                transition.a(targets.get(i));
            }
        }
    }
    
    @Override
    public void b(Object transitionObj, View nonExistentView,
            ArrayList<View> sharedViewsInTarget) {
        // The cast requires a uk. Its z() list is cleared and refilled from the shared views
        // through Oh.a.
        uk transition = (uk) transitionObj;
        List<View> views = transition.z();
        views.clear();
        final int count = sharedViewsInTarget.size();
        for (int i = 0; i < count; i++) {
            View view = sharedViewsInTarget.get(i);
            Oh.a(views, view);
        }
        // nonExistentView goes into both lists, so the caller's sharedViewsInTarget is changed
        // before it is passed on to the target-adding method.
        views.add(nonExistentView);
        sharedViewsInTarget.add(nonExistentView);
        a(transition, sharedViewsInTarget);
    }
    
    @Override
    public void c(Object transitionObj, View transitioningView) {
        if (transitioningView != null) {
            final ok transition = (ok) transitionObj;
            final Rect epicenter = new Rect();
            // The inherited a(View, Rect) fills the epicenter from the view. The _j callback then
            // captures that Rect for the transition.
            a(transitioningView, epicenter);
            transition.a(new _j(this, epicenter));
        }
    }
    
    @Override
    public Object b(Object exitTransitionObj,
            Object enterTransitionObj, Object sharedElementTransitionObj) {
        // Adds the exit, enter and shared-element objects to one uk in that order and skips nulls.
        // Three nulls give an empty uk, not null.
        uk transitionSet = new uk();
        if (exitTransitionObj != null) {
            transitionSet.a((ok) exitTransitionObj);
        }
        if (enterTransitionObj != null) {
            transitionSet.a((ok) enterTransitionObj);
        }
        if (sharedElementTransitionObj != null) {
            transitionSet.a((ok) sharedElementTransitionObj);
        }
        return transitionSet;
    }
    
    public static boolean hasTargets(ok transition) {
        // Returns true when any one of the j(), k() or y() lists fails Oh.a. A transition is
        // treated as having no targets only when all three pass.
        return !Oh.a(transition.j()) ||
                !Oh.a(transition.k()) ||
                !Oh.a(transition.y());
    }
    
    @Override
    public void b(Object transitionObj, ArrayList<View> sharedViews,
            ArrayList<View> sharedViewsToIgnore) {
        uk transition = (uk) transitionObj;
        if (transition != null) {
            // The set's z() list is replaced with the views to ignore before the three-list method
            // swaps targets on its leaves.
            transition.z().clear();
            transition.z().addAll(sharedViewsToIgnore);
            a(transition, sharedViews, sharedViewsToIgnore);
        }
    }
    
    @Override
    public void a(Object transitionObj,
            View container, final ArrayList<View> sharedViews) {
        final ok transition = (ok) transitionObj;
        // The ak callback captures the container and the caller's sharedViews list itself, so
        // later changes to that list are visible to it.
        transition.a(new ak(this, container, sharedViews));
        
    }
    
    @Override
    public Object a(Object enterTransitionObj,
            Object sharedElementTransitionObj, Object exitTransitionObj) {
        ok transition = (ok) enterTransitionObj;
        ok sharedElementTransition = (ok) sharedElementTransitionObj;
        ok exitTransition = (ok) exitTransitionObj;
        // Enter and shared-element transitions are merged into a uk with b(1) applied. If only one
        // of them exists, it is used alone. For example, enter and exit present with shared null
        // gives enter alone, then a uk holding enter and exit. All three null returns null.
        if (transition != null && sharedElementTransition != null) {
            uk set = new uk();
            set.a(transition);
            set.a(sharedElementTransition);
            set.b(1);
            transition = set;
        } else if (transition == null) {
            transition = sharedElementTransition != null
                    ? sharedElementTransition : null;
        }
        if (exitTransition != null) {
            // The exit transition is always bundled into a fresh outer uk, after the merged
            // enter/shared result when there is one.
            uk together = new uk();
            if (transition != null) {
                together.a(transition);
            }
            together.a(exitTransition);
            transition = together;
        }
        return transition;
    }
    
    @Override
    public void b(Object transitionObj, View view) {
        if (transitionObj != null) {
            ((ok) transitionObj).d(view);
        }
    }
    
    @Override
    public void a(ViewGroup sceneRoot, Object transitionObj) {
        final ok transition = (ok) transitionObj;
        // Delegates to rk.a with the scene root and the cast transition.
        rk.a(sceneRoot, transition);
    }
    
    @Override
    public void a(Object transitionObj,
            final Object enterTransitionObj,
            final ArrayList<View> enteringViews,
            final Object exitTransitionObj,
            final ArrayList<View> exitingViews,
            final Object sharedElementTransitionObj,
            final ArrayList<View> sharedElementTargets) {
        final ok transition = (ok) transitionObj;
        // The bk callback keeps all three transitions and the three view lists it was given.
        transition.a(new bk(this, enterTransitionObj, enteringViews,
                exitTransitionObj, exitingViews,
                sharedElementTransitionObj, sharedElementTargets));
    }
    
    @Override
    public void a(Object transitionObj, ArrayList<View> transitioningViews,
            ArrayList<View> sharedViewsTarget) {
        ok transition = (ok) transitionObj;
        
        if (transition instanceof uk) {
            uk set = (uk) transition;
            final int count = set.D();
            for (int i = 0; i < count; i++) {
                Object child = set.a(i);
                a(child, transitioningViews, sharedViewsTarget);
            }
        } else if (!hasTargets(transition)) {
            List<View> targets = transition.z();
            // The swap happens only when the leaf's z() has the same size as transitioningViews
            // and contains all of them. Order does not matter.
            if (targets.size() == transitioningViews.size() &&
                    targets.containsAll(transitioningViews)) {
                // A null sharedViewsTarget counts as zero views, so the step only removes views.
                final int targetCount = sharedViewsTarget == null
                        ? 0 : sharedViewsTarget.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.a(sharedViewsTarget.get(i));
                }
                // Shared targets are added first. The transitioning views are then removed with d,
                // walking from the last index down to the first.
                for (int i = transitioningViews.size() - 1; i >= 0; i--) {
                    View view = transitioningViews.get(i);
                    transition.d(view);
                }
            }
        }
    }
    
    @Override
    public void a(Object transitionObj, View targetView) {
        if (transitionObj != null) {
            ((ok) transitionObj).a(targetView);
        }
    }
    
    @Override
    public void a(Object transitionObj, Rect epicenter) {
        // The ck callback keeps the given Rect, so later changes to that Rect reach the
        // transition.
        if (transitionObj != null) {
            ((ok) transitionObj).a(new ck(this, epicenter));
        }
    }
}
