package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My books' bottom bar, which slides away as the app bar scrolls off. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarBehaviorTest {
    @Test
    public void barFollowsOnlyTheAppBarAndMovesDownFasterThanItCollapses() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View bar = new View(context);
        AppBarLayout appBar = new AppBarLayout(context);
        BottomBarBehavior behavior = new BottomBarBehavior(context, null);

        assertTrue(behavior.layoutDependsOn(parent, bar, appBar));
        assertFalse(behavior.layoutDependsOn(parent, bar, new View(context)));

        appBar.layout(0, -100, 500, 60);
        assertTrue(behavior.onDependentViewChanged(parent, bar, appBar));
        assertEquals(120f, bar.getTranslationY(), 0.001f);
    }
}
