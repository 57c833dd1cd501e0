package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search of a view tree for a group whose layout transition is moving its children. */
@RunWith(RobolectricTestRunner.class)
public class LayoutUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A transition that reports the changing state given to it. */
    static final class Transition extends LayoutTransition {
        boolean changing;

        @Override
        public boolean isChangingLayout() {
            return changing;
        }
    }

    @Test
    public void aChangingTransitionIsFoundDeepInTheTreeAndIdleOnesAreNot() {
        FrameLayout root = new FrameLayout(context);
        Transition rootTransition = new Transition();
        root.setLayoutTransition(rootTransition);
        root.addView(new View(context));
        LinearLayout middle = new LinearLayout(context);
        root.addView(middle);
        LinearLayout leaf = new LinearLayout(context);
        Transition leafTransition = new Transition();
        leaf.setLayoutTransition(leafTransition);
        middle.addView(new View(context));
        middle.addView(leaf);

        assertFalse(LayoutUtils.hasChangingLayoutDescendant(root));
        leafTransition.changing = true;
        assertTrue(LayoutUtils.hasChangingLayoutDescendant(root));
        assertFalse(LayoutUtils.hasChangingLayoutDescendant(middle.getChildAt(0)));
        leafTransition.changing = false;
        rootTransition.changing = true;
        assertTrue(LayoutUtils.hasChangingLayoutDescendant(root));
        assertFalse(LayoutUtils.hasChangingLayoutDescendant(middle));
    }
}
