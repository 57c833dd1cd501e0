package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two views swapped by a fade: a fade-in prepares them at its start, a fade-out settles them at its end. */
@RunWith(RobolectricTestRunner.class)
public class CrossFadeListenerTest {
    private final View out = new View(RuntimeEnvironment.getApplication());
    private final View in = new View(RuntimeEnvironment.getApplication());

    @Test
    public void aFadeInActsAtItsStartAndAFadeOutAtItsEnd() {
        ValueAnimator animator = new ValueAnimator();
        out.setVisibility(View.GONE);
        new CrossFadeListener(true, out, in).onAnimationStart(animator);
        assertEquals(View.VISIBLE, out.getVisibility());
        assertEquals(View.INVISIBLE, in.getVisibility());
        assertEquals(0f, in.getAlpha(), 0f);
        new CrossFadeListener(true, out, in).onAnimationEnd(animator);
        assertEquals(View.INVISIBLE, in.getVisibility());

        new CrossFadeListener(false, out, in).onAnimationStart(animator);
        assertEquals(View.VISIBLE, out.getVisibility());
        new CrossFadeListener(false, out, in).onAnimationEnd(animator);
        assertEquals(View.INVISIBLE, out.getVisibility());
        assertEquals(View.VISIBLE, in.getVisibility());
        assertEquals(1f, in.getAlpha(), 0f);
    }
}
