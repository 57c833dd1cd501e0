package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Kind 2 of UploadTask, a decompiled copy of the material library's app bar fling runnable (HeaderScrollBehavior
 * makes it): it names the library's internals, which the served library keeps to itself, so this file stays in
 * pending/.
 */
public final class UploadTaskLibraryParts implements java.lang.Runnable {
    public final byte $t;
    public Object obj;
    public Object to;
    public Object arg;

    public UploadTaskLibraryParts(Object arg, Object obj, Object to, byte task) {
        $t = task;
        this.arg = arg;
        this.obj = obj;
        this.to = to;
    }

    @Override
    public final void run() {
        switch ($t) {
            case 2: {
                CoordinatorLayout parent = (CoordinatorLayout) obj;
                FlingBehavior helper = (FlingBehavior) arg;
                View layout = (View) to;
                if (layout != null && helper.scroller != null) {
                    if (helper.scroller.computeScrollOffset()) {
                        helper.applyOffset(parent, layout, helper.scroller.getCurrY());
                        layout.postOnAnimation(this);
                    } else {
                        AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) helper;
                        AppBarLayout appBarLayout = (AppBarLayout) layout;
                        behavior.F(parent, appBarLayout);
                        if (appBarLayout.v) {
                            appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.C(parent)));
                        }
                    }
                }
                break;
            }
        }
    }
}
