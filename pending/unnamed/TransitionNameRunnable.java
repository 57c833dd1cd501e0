/*
 * When run, assigns transition names to two parallel sets of views, pairing each view with the
 * name at the same index.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameRunnable implements Runnable {
    public final ArrayList transitionNames;
    public final ArrayList views;
    public final int count;
    public final ArrayList targetNames;
    public final ArrayList targetViews;

    public TransitionNameRunnable(int count, ArrayList views, ArrayList transitionNames, ArrayList targetViews, ArrayList targetNames) {
        this.count = count;
        this.views = views;
        this.transitionNames = transitionNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int screenWidth = 0;
        while (true) {
            int screenHeight = this.count;
            // screenWidth is the loop index and count the bound. Every list must hold at least
            // count items or get throws IndexOutOfBoundsException, and a count of 0 does nothing.
            if (screenWidth >= screenHeight) {
                return;
            }
            View view = (View) this.views.get(screenWidth);
            String str = (String) this.transitionNames.get(screenWidth);
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            androidx.core.view.ViewCompat.setTransitionName(view, str);
            // Each target view gets its name from targetNames at the same index in the same step,
            // so both sets are named in one pass.
            androidx.core.view.ViewCompat.setTransitionName((View) this.targetViews.get(screenWidth), (String) this.targetNames.get(screenWidth));
            screenWidth++;
        }
    }
}
