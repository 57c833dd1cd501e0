/*
 * Starts a transition on a view group. beginTransition queues the root in pendingRoots and pauses
 * any transitions already listed for it through endTransition. It then hooks a copy of the given
 * or default transition to the root's attach and pre-draw events through a TransitionListener. The
 * transitions running on each root are kept in an ArrayMap, one per thread. That map sits behind a
 * weak reference, so it can be collected and is rebuilt on demand.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionHelper {

    public static final PlaceholderSpec DEFAULT_TRANSITION;
    public static final ThreadLocal sceneRootMaps;
    public static final ArrayList pendingRoots;

    /**
     * Pauses every transition listed for rootView in this thread's map, then has the given
     * transition capture values with the flag true; a non-null tag under the given id leads to
     * ThrowingAdapter.throwClassCast.
     */
    public static void endTransition(ViewGroup rootView, NodeLink transition) {
        ArrayMap rootMap = TransitionHelper.getRootMap();
        ArrayList transitions = (ArrayList) rootMap.get(rootView);
        if (transitions != null) {
            int count = transitions.size();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    ((NodeLink) transitions.get(i)).pause(rootView);
                }
            }
        }
        if (transition != null) {
            transition.captureValues(rootView, true);
        }
        if (rootView.getTag(2131298331) != null) {
            ThrowingAdapter.throwClassCast();
        }
    }

    /**
     * Returns this thread's map, creating an empty one when none was stored or the weak reference
     * was cleared.
     */
    public static ArrayMap getRootMap() {
        WeakReference sceneRootRef = (WeakReference) TransitionHelper.sceneRootMaps.get();
        if (sceneRootRef != null) {
            ArrayMap sceneRootMap = (ArrayMap) sceneRootRef.get();
            if (sceneRootMap != null) {
                return sceneRootMap;
            }
        }
        ArrayMap sceneRootMap = new ArrayMap(0);
        TransitionHelper.sceneRootMaps.set(new WeakReference(sceneRootMap));
        return sceneRootMap;
    }

    public static void beginTransition(ViewGroup root, NodeLink transition) {
        ArrayList pendings = TransitionHelper.pendingRoots;
        // A root that is already pending is skipped, and a root not yet laid out is neither queued
        // nor given a transition.
        if (!pendings.contains(root)) {
            if (!root.isLaidOut()) {
                return;
            }
            pendings.add(root);
            if (transition == null) {
                transition = TransitionHelper.DEFAULT_TRANSITION;
            }
            // The listener gets a copy rather than the shared DEFAULT_TRANSITION or the caller's
            // own object.
            NodeLink cloned = transition.copy();
            TransitionHelper.endTransition(root, cloned);
            // The tag is cleared only after endTransition has checked it.
            root.setTag(2131298331, null);
            TransitionListener listener = new TransitionListener();
            listener.transition = cloned;
            listener.sceneRoot = root;
            root.addOnAttachStateChangeListener(listener);
            root.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    static {
        // The default runs its parts in sequence because playTogether is false: a visibility
        // transition with mode 2, then a bounds change, then a visibility transition with mode 1.
        PlaceholderSpec transition = new PlaceholderSpec();
        transition.playTogether = false;
        transition.addTransition(new VisibilityTransition(2));
        transition.addTransition(new ChangeBoundsTransition());
        transition.addTransition(new VisibilityTransition(1));
        DEFAULT_TRANSITION = transition;
        sceneRootMaps = new ThreadLocal();
        pendingRoots = new ArrayList();
    }
}
