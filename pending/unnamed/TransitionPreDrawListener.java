/*
 * Starts a pending transition on a scene root at the root's next pre-draw pass, or ends it if the
 * root detaches first. Both callbacks unregister this object from the view tree observer and the
 * attach-state listener before doing anything else. onPreDraw adds the transition to the shared
 * per-root list and prepares it, then resumes the root's earlier transitions. It pairs captured
 * start and end values in the transition's match order and cancels or drops conflicting animators
 * in the same window. Finally it creates animators and either starts the transition or primes its
 * pending animator state.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Both fields must be set before the listener is registered, because both callbacks
     * dereference them without a null check.
     */
    public Transition mTransition;
    public ViewGroup mSceneRoot;
    
    @Override
    public boolean onPreDraw() {
        final ViewGroup mSceneRoot = this.mSceneRoot;
        // Removing both registrations first means neither callback fires again for this root after
        // one of them has run.
        mSceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        mSceneRoot.removeOnAttachStateChangeListener(this);
        // When the root is no longer in pendingRoots, nothing is started, and returning true lets
        // the frame draw unchanged.
        if (!TransitionHelper.pendingRoots.remove(mSceneRoot)) {
            return true;
        }
        // The root map holds the list of transitions for each root, and a root with no list yet
        // gets a new empty one.
        final ArrayMap rootMap = TransitionHelper.getRootMap();
        ArrayList<Transition> list = (ArrayList<Transition>) rootMap.get(mSceneRoot);
        ArrayList<Transition> list2 = null;
        if (list == null) {
            list = new ArrayList<>();
            rootMap.put(mSceneRoot, list);
        } else if (list.size() > 0) {
            // Transitions already running on this root are resumed after preparing the new one
            list2 = new ArrayList<>(list);
        }
        // The new transition is added after the snapshot is taken, so it is not among the
        // transitions resumed below.
        list.add(this.mTransition);
        final Transition mTransition = this.mTransition;
        final TransitionRemoveListener transitionRemoveListener = new TransitionRemoveListener(this, rootMap);
        mTransition.addListener(transitionRemoveListener);
        mTransition.prepare(mSceneRoot, false);
        if (list2 != null) {
            final int size = list2.size();
            for (int i = 0; i < size; ++i) {
                ((Transition) list2.get(i)).resume(mSceneRoot);
            }
        }
        // Fresh lists drop pairs from any earlier run. Every step below adds to both lists
        // together, so index i in each refers to the same target pair.
        this.mTransition.mCurrentStartValues = new ArrayList<>();
        this.mTransition.mCurrentEndValues = new ArrayList<>();
        final Details startInfo = this.mTransition.startInfo;
        final Details endInfo = this.mTransition.endInfo;
        // These copies of the name maps act as pools. Matched entries are removed from them so
        // each captured value is paired at most once, and the captured maps stay untouched.
        final SimpleArrayMap entryPool = new ArrayMap((ArrayMap) startInfo.nameMap);
        final SimpleArrayMap entryPool2 = new ArrayMap((ArrayMap) endInfo.nameMap);
        // Pair start and end values in the configured match order
        for (int n = 0; n < this.mTransition.matchOrder.length; ++n) {
            // Codes 1 to 4 pair by the same view instance, by a shared viewMap key, by a shared
            // itemIdMap key and by idList key, in that order of priority. Any other code is
            // ignored.
            switch (this.mTransition.matchOrder[n]) {
                case 1: {
                    // Walks backward because removeAt shifts later entries down, and walking
                    // forward would skip the entry after each removal.
                    for (int l = entryPool.size() - 1; l >= 0; --l) {
                        final View view = (View) entryPool.keyAt(l);
                        if (view != null && this.mTransition.isValidTarget(view)) {
                            final TransitionValues transitionValues4 = (TransitionValues) entryPool2.remove(view);
                            if (transitionValues4 != null && this.mTransition.isValidTarget(transitionValues4.view)) {
                                final TransitionValues removed = (TransitionValues) entryPool.removeAt(l);
                                this.mTransition.mCurrentStartValues.add(removed);
                                this.mTransition.mCurrentEndValues.add(transitionValues4);
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    final SimpleArrayMap arrayMap = (ArrayMap) startInfo.viewMap;
                    final SimpleArrayMap arrayMap2 = (ArrayMap) endInfo.viewMap;
                    // The bound is read once. Removals below touch only the pools, not viewMap, so
                    // the bound stays valid.
                    for (int n3 = arrayMap.size, n4 = 0; n4 < n3; ++n4) {
                        final View view2 = (View) arrayMap.valueAt(n4);
                        if (view2 != null && this.mTransition.isValidTarget(view2)) {
                            final View view3 = (View) arrayMap2.get(arrayMap.keyAt(n4));
                            if (view3 != null && this.mTransition.isValidTarget(view3)) {
                                final TransitionValues value = (TransitionValues) entryPool.get(view2);
                                final TransitionValues value2 = (TransitionValues) entryPool2.get(view3);
                                // Both values must still be in the pools, so a view already paired
                                // under an earlier match code is not paired again.
                                if (value != null && value2 != null) {
                                    this.mTransition.mCurrentStartValues.add(value);
                                    this.mTransition.mCurrentEndValues.add(value2);
                                    entryPool.remove(view2);
                                    entryPool2.remove(view3);
                                }
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    final SparseArray itemIdMap = (SparseArray) startInfo.itemIdMap;
                    final SparseArray itemIdMap2 = (SparseArray) endInfo.itemIdMap;
                    for (int size3 = itemIdMap.size(), n5 = 0; n5 < size3; ++n5) {
                        final View view4 = (View) itemIdMap.valueAt(n5);
                        if (view4 != null && this.mTransition.isValidTarget(view4)) {
                            final View view5 = (View) itemIdMap2.get(itemIdMap.keyAt(n5));
                            if (view5 != null && this.mTransition.isValidTarget(view5)) {
                                final TransitionValues value3 = (TransitionValues) entryPool.get(view4);
                                final TransitionValues value4 = (TransitionValues) entryPool2.get(view5);
                                // Same rule as the viewMap case: a pair is taken only when both
                                // values are still unclaimed.
                                if (value3 != null && value4 != null) {
                                    this.mTransition.mCurrentStartValues.add(value3);
                                    this.mTransition.mCurrentEndValues.add(value4);
                                    entryPool.remove(view4);
                                    entryPool2.remove(view5);
                                }
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    final ObjectList idList = (ObjectList) startInfo.idList;
                    final ObjectList idList2 = (ObjectList) endInfo.idList;
                    for (int size4 = idList.size(), n6 = 0; n6 < size4; ++n6) {
                        final View view6 = (View) idList.get(n6);
                        if (view6 != null && this.mTransition.isValidTarget(view6)) {
                            final View view7 = (View) idList2.valueAt(idList.keyAt(n6));
                            if (view7 != null && this.mTransition.isValidTarget(view7)) {
                                final TransitionValues value5 = (TransitionValues) entryPool.get(view6);
                                final TransitionValues value6 = (TransitionValues) entryPool2.get(view7);
                                if (value5 != null && value6 != null) {
                                    this.mTransition.mCurrentStartValues.add(value5);
                                    this.mTransition.mCurrentEndValues.add(value6);
                                    entryPool.remove(view6);
                                    entryPool2.remove(view7);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Start values left unmatched get a null end entry, which keeps the two lists the same
        // length.
        for (int j = 0; j < entryPool.size(); ++j) {
            final TransitionValues transitionValues = (TransitionValues) entryPool.valueAt(j);
            if (this.mTransition.isValidTarget(transitionValues.view)) {
                this.mTransition.mCurrentStartValues.add(transitionValues);
                this.mTransition.mCurrentEndValues.add(null);
            }
        }
        // Unmatched end values likewise get a null start entry, added in the opposite order from
        // the loop above.
        for (int k = 0; k < entryPool2.size(); ++k) {
            final TransitionValues transitionValues2 = (TransitionValues) entryPool2.valueAt(k);
            if (this.mTransition.isValidTarget(transitionValues2.view)) {
                this.mTransition.mCurrentEndValues.add(transitionValues2);
                this.mTransition.mCurrentStartValues.add(null);
            }
        }
        // Looks through every running animator and acts only on those in this root's window whose
        // view this transition also captured.
        final SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
        final int size2 = runningAnimators.size;
        final WindowId windowId = mSceneRoot.getWindowId();
        // Walks backward because entries can be removed from runningAnimators inside the loop.
        for (int index = size2 - 1; index >= 0; --index) {
            final Animator animator = (Animator) runningAnimators.keyAt(index);
            if (animator != null) {
                final AnimatorInfo animatorInfo = (AnimatorInfo) runningAnimators.get(animator);
                if (animatorInfo != null) {
                    final Transition transition = animatorInfo.transition;
                    final View mView = animatorInfo.view;
                    if (mView != null && windowId.equals(animatorInfo.windowId)) {
                        final TransitionValues mValues = animatorInfo.values;
                        final TransitionValues startValues = this.mTransition.getStartValues(mView, true);
                        TransitionValues transitionValues3 = this.mTransition.getEndValues(mView, true);
                        // When getStartValues and getEndValues both find nothing for the view, the
                        // end name map is tried as a fallback.
                        if (startValues == null && transitionValues3 == null) {
                            transitionValues3 = (TransitionValues) ((ArrayMap) this.mTransition.endInfo.nameMap).get(mView);
                        }
                        // An animator is touched only when its own transition reports that its
                        // recorded values differ from the new end values.
                        if ((startValues != null || transitionValues3 != null) && transition.isTransitionRequired(mValues, transitionValues3)) {
                            final Transition rootTransition = transition.getRootTransition();
                            final ArrayList list4 = transition.animators;
                            // With pending animator state on the owning root, the animator is
                            // cancelled and dropped from both collections. When its transition has
                            // no animators left, cancel and end are sent, and the ended flag keeps
                            // the end notice from repeating.
                            if (rootTransition.pendingAnimatorState != null) {
                                animator.cancel();
                                list4.remove(animator);
                                runningAnimators.remove(animator);
                                if (list4.size() == 0) {
                                    transition.notifyListeners(transition, Logger2.ON_CANCEL, false);
                                    if (!transition.ended) {
                                        transition.ended = true;
                                        transition.notifyListeners(transition, Logger2.ON_END, false);
                                    }
                                }
                            }
                            else if (!animator.isRunning() && !animator.isStarted()) {
                                runningAnimators.remove(animator);
                            }
                            else {
                                animator.cancel();
                            }
                        }
                    }
                }
            }
        }
        // Animators are built from both captured states and the paired lists, which are equal in
        // length by construction.
        this.mTransition.createAnimators(mSceneRoot, this.mTransition.startInfo, this.mTransition.endInfo, this.mTransition.mCurrentStartValues, this.mTransition.mCurrentEndValues);
        // Without pending animator state the transition starts at once. In every path the method
        // returns true so the frame still draws.
        if (this.mTransition.pendingAnimatorState == null) {
            this.mTransition.start();
            return true;
        }
        // On API 34 and later the pending state is refreshed and the host frame time is set. For
        // example, a host frameTime of 0 gives setFrameTime(1, lastTime), and lastTime then
        // becomes 1. Otherwise 0 is used.
        if (Build.VERSION.SDK_INT >= 34) {
            this.mTransition.updatePendingState();
            final AnimationState pendingAnimatorState = this.mTransition.pendingAnimatorState;
            final ViewHost host = pendingAnimatorState.host;
            long n2 = 0L;
            if (host.frameTime == 0L) {
                n2 = 1L;
            }
            host.setFrameTime(n2, pendingAnimatorState.lastTime);
            pendingAnimatorState.lastTime = n2;
            this.mTransition.pendingAnimatorState.tracking = true;
        }
        return true;
    }
    
    /**
     * Attaching needs no action; only detaching changes the pending start.
     */
    @Override
    public void onViewAttachedToWindow(final View view) {
    }
    
    @Override
    public void onViewDetachedFromWindow(final View view) {
        final ViewGroup mSceneRoot = this.mSceneRoot;
        mSceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        mSceneRoot.removeOnAttachStateChangeListener(this);
        // Detaching before the pre-draw pass removes the root from pendingRoots and resumes its
        // other transitions. This transition is then force-ended instead of started.
        TransitionHelper.pendingRoots.remove(mSceneRoot);
        final ArrayList list = (ArrayList) TransitionHelper.getRootMap().get(mSceneRoot);
        if (list != null && list.size() > 0) {
            final int size = list.size();
            for (int i = 0; i < size; ++i) {
                ((Transition) list.get(i)).resume(mSceneRoot);
            }
        }
        this.mTransition.forceEnd(true);
    }
}
