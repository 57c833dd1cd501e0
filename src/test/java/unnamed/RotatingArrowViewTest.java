package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pull-to-refresh list's arrow, which fades in and out as the list is pulled. */
@RunWith(RobolectricTestRunner.class)
public class RotatingArrowViewTest {
    @Test
    public void theArrowShowsWhileItsShowAnimationRunsAndGoesWhenItsHideAnimationEnds() {
        Context context = RuntimeEnvironment.getApplication();
        RotatingArrowView arrow = new RotatingArrowView(context, PullMode.PULL_FROM_START);

        arrow.startAnimation(arrow.showAnimation);
        assertTrue(arrow.isAnimatingOrVisible());
        arrow.onAnimationEnd(arrow.showAnimation);
        assertEquals(View.VISIBLE, arrow.getVisibility());

        arrow.startAnimation(arrow.hideAnimation);
        assertFalse(arrow.isAnimatingOrVisible());
        arrow.onAnimationEnd(arrow.hideAnimation);
        assertEquals(View.GONE, arrow.getVisibility());
        assertFalse(arrow.isAnimatingOrVisible());
    }
}
