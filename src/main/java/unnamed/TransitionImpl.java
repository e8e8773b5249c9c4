/*
 * Adapts untyped transition objects to Transition and TransitionSet calls. It checks, clones, wraps
 * and merges them into TransitionSets, adds, removes and swaps target views, and attaches epicenter
 * and listener callbacks. Methods that take Object cast it to Transition or TransitionSet, so
 * callers must pass those types. Several methods return early, or return null, when the object is
 * null. The target methods recurse through a TransitionSet's children using getTransitionCount()
 * and getTransitionAt(i), and they change only leaf Transitions for which hasTargets is false.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransitionImpl;

public class TransitionImpl extends FragmentTransitionImpl {
    
    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }
    
    @Override
    public Object cloneTransition(Object transition) {
        return transition != null ? ((Transition) transition).clone() : null;
    }
    
    @Override
    public Object wrapTransitionInSet(Object transition) {
        if (transition == null) {
            return null;
        }
        // Wraps a single non-null Transition in a new TransitionSet, so any non-null input comes
        // back as a TransitionSet holding that one child.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transition);
        return transitionSet;
    }
    
    @Override
    public void addTargets(Object transitionObj, ArrayList<View> targets) {
        Transition transition = (Transition) transitionObj;
        if (transition == null) {
            return;
        }
        // A TransitionSet is walked child by child, so the views are added to its leaf transitions
        // and not to the set itself.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            final int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                Object child = set.getTransitionAt(i);
                addTargets(child, targets);
            }
        } else if (!hasTargets(transition) && isNullOrEmpty(transition.getTargets())) {
            int numTargets = targets.size();
            for (int i = 0; i < numTargets; i++) {
                transition.addTarget(targets.get(i));
            }
        }
    }
    
    @Override
    public void setSharedElementTargets(Object transitionObj, View nonExistentView,
            ArrayList<View> sharedViewsInTarget) {
        // The cast requires a TransitionSet. Its target list is cleared and refilled from the
        // shared views through bfsAddViewChildren.
        TransitionSet transition = (TransitionSet) transitionObj;
        List<View> views = transition.getTargets();
        views.clear();
        final int count = sharedViewsInTarget.size();
        for (int i = 0; i < count; i++) {
            View view = sharedViewsInTarget.get(i);
            bfsAddViewChildren(views, view);
        }
        // nonExistentView goes into both lists, so the caller's sharedViewsInTarget is changed
        // before it is passed on to the target-adding method.
        views.add(nonExistentView);
        sharedViewsInTarget.add(nonExistentView);
        addTargets(transition, sharedViewsInTarget);
    }
    
    @Override
    public void setEpicenter(Object transitionObj, View transitioningView) {
        if (transitioningView != null) {
            final Transition transition = (Transition) transitionObj;
            final Rect epicenter = new Rect();
            // The inherited getBoundsOnScreen fills the epicenter from the view. The
            // ViewEpicenterCallback then captures that Rect for the transition.
            getBoundsOnScreen(transitioningView, epicenter);
            transition.setEpicenterCallback(new ViewEpicenterCallback(this, epicenter));
        }
    }
    
    @Override
    public Object mergeTransitionsTogether(Object exitTransitionObj,
            Object enterTransitionObj, Object sharedElementTransitionObj) {
        // Adds the exit, enter and shared-element objects to one TransitionSet in that order and
        // skips nulls. Three nulls give an empty TransitionSet, not null.
        TransitionSet transitionSet = new TransitionSet();
        if (exitTransitionObj != null) {
            transitionSet.addTransition((Transition) exitTransitionObj);
        }
        if (enterTransitionObj != null) {
            transitionSet.addTransition((Transition) enterTransitionObj);
        }
        if (sharedElementTransitionObj != null) {
            transitionSet.addTransition((Transition) sharedElementTransitionObj);
        }
        return transitionSet;
    }
    
    public static boolean hasTargets(Transition transition) {
        // Returns true when any one of the target id, name or type lists fails isNullOrEmpty. A
        // transition is treated as having no targets only when all three pass.
        return !isNullOrEmpty(transition.getTargetIds()) ||
                !isNullOrEmpty(transition.getTargetNames()) ||
                !isNullOrEmpty(transition.getTargetTypes());
    }
    
    @Override
    public void swapSharedElementTargets(Object transitionObj, ArrayList<View> sharedViews,
            ArrayList<View> sharedViewsToIgnore) {
        TransitionSet transition = (TransitionSet) transitionObj;
        if (transition != null) {
            // The set's target list is replaced with the views to ignore before replaceTargets
            // swaps targets on its leaves.
            transition.getTargets().clear();
            transition.getTargets().addAll(sharedViewsToIgnore);
            replaceTargets(transition, sharedViews, sharedViewsToIgnore);
        }
    }
    
    @Override
    public void scheduleHideFragmentView(Object transitionObj,
            View container, final ArrayList<View> sharedViews) {
        final Transition transition = (Transition) transitionObj;
        // The HideFragmentViewListener captures the container and the caller's sharedViews list
        // itself, so later changes to that list are visible to it.
        transition.addListener(new HideFragmentViewListener(this, container, sharedViews));
        
    }
    
    @Override
    public Object mergeTransitionsInSequence(Object exitTransitionObj,
            Object enterTransitionObj, Object sharedElementTransitionObj) {
        Transition transition = (Transition) exitTransitionObj;
        Transition enterTransition = (Transition) enterTransitionObj;
        Transition sharedElementTransition = (Transition) sharedElementTransitionObj;
        // Exit and enter transitions are merged into a TransitionSet with sequential ordering, so
        // exit runs first, then enter. If only one of them exists, it is used alone. For example,
        // exit and shared present with enter null gives exit alone, then a TransitionSet holding
        // exit and shared. All three null returns null.
        if (transition != null && enterTransition != null) {
            TransitionSet set = new TransitionSet();
            set.addTransition(transition);
            set.addTransition(enterTransition);
            set.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
            transition = set;
        } else if (transition == null) {
            transition = enterTransition != null
                    ? enterTransition : null;
        }
        if (sharedElementTransition != null) {
            // The shared-element transition is always bundled into a fresh outer TransitionSet,
            // after the merged exit/enter result when there is one, so it runs during both.
            TransitionSet together = new TransitionSet();
            if (transition != null) {
                together.addTransition(transition);
            }
            together.addTransition(sharedElementTransition);
            transition = together;
        }
        return transition;
    }
    
    @Override
    public void removeTarget(Object transitionObj, View view) {
        if (transitionObj != null) {
            ((Transition) transitionObj).removeTarget(view);
        }
    }
    
    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObj) {
        final Transition transition = (Transition) transitionObj;
        // Delegates to TransitionManager with the scene root and the cast transition.
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
    
    @Override
    public void scheduleRemoveTargets(Object transitionObj,
            final Object enterTransitionObj,
            final ArrayList<View> enteringViews,
            final Object exitTransitionObj,
            final ArrayList<View> exitingViews,
            final Object sharedElementTransitionObj,
            final ArrayList<View> sharedElementTargets) {
        final Transition transition = (Transition) transitionObj;
        // The RemoveTargetsListener keeps all three transitions and the three view lists it was
        // given.
        transition.addListener(new RemoveTargetsListener(this, enterTransitionObj, enteringViews,
                exitTransitionObj, exitingViews,
                sharedElementTransitionObj, sharedElementTargets));
    }
    
    @Override
    public void replaceTargets(Object transitionObj, ArrayList<View> transitioningViews,
            ArrayList<View> sharedViewsTarget) {
        Transition transition = (Transition) transitionObj;
        
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            final int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                Object child = set.getTransitionAt(i);
                replaceTargets(child, transitioningViews, sharedViewsTarget);
            }
        } else if (!hasTargets(transition)) {
            List<View> targets = transition.getTargets();
            // The swap happens only when the leaf's target list has the same size as
            // transitioningViews and contains all of them. Order does not matter.
            if (targets.size() == transitioningViews.size() &&
                    targets.containsAll(transitioningViews)) {
                // A null sharedViewsTarget counts as zero views, so the step only removes views.
                final int targetCount = sharedViewsTarget == null
                        ? 0 : sharedViewsTarget.size();
                for (int i = 0; i < targetCount; i++) {
                    transition.addTarget(sharedViewsTarget.get(i));
                }
                // Shared targets are added first. The transitioning views are then removed,
                // walking from the last index down to the first.
                for (int i = transitioningViews.size() - 1; i >= 0; i--) {
                    View view = transitioningViews.get(i);
                    transition.removeTarget(view);
                }
            }
        }
    }
    
    @Override
    public void addTarget(Object transitionObj, View targetView) {
        if (transitionObj != null) {
            ((Transition) transitionObj).addTarget(targetView);
        }
    }
    
    @Override
    public void setEpicenter(Object transitionObj, Rect epicenter) {
        // The RectEpicenterCallback keeps the given Rect, so later changes to that Rect reach the
        // transition.
        if (transitionObj != null) {
            ((Transition) transitionObj).setEpicenterCallback(new RectEpicenterCallback(this, epicenter));
        }
    }
}
