/*
 * Moves the child view down as the AppBarLayout it depends on scrolls away inside a
 * CoordinatorLayout.
 */
package jp.galnorex.kreader.android.epub.books.mybook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {
    public BottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The app bar's top is zero or negative once it scrolls, so at a top of -50 px the child
        // moves 60 px down, slightly outpacing it.
        child.setTranslationY(Math.abs(dependency.getTop()) * 1.2f);
        return true;
    }
}
