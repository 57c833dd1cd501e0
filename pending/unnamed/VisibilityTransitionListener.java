/*
 * A transition listener that reacts to its transition ending by hiding a target view and making
 * each view in a list visible. Pause, resume and cancel do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements TransitionListener {
    public final View target;

    public final ArrayList views;

    public VisibilityTransitionListener(View target, ArrayList views) {
        this.target = target;
        this.views = views;
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionEnd(NodeLink transition) {
        // Detaches first, so this listener gets no further callbacks from this transition.
        transition.removeListener(this);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE; the target is hidden before the listed
        // views are shown.
        this.target.setVisibility(8);
        int size = this.views.size();
        int i = 0;
        while (true) {
            if (i >= size)
                return;
            ArrayList<View> arrayList = this.views;
            arrayList.get(i).setVisibility(0);
            i++;
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume(NodeLink transition) {
    }

    @Override
    public final void onTransitionStart(NodeLink transition) {
        // Removes itself before adding itself again, so a repeated start does not leave two
        // registrations.
        transition.removeListener(this);
        transition.addListener(this);
    }
}
