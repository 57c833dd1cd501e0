/*
 * Records each header listener's call as a label in a list, then clicks each of the three buttons
 * once and compares the list, which checks both the wiring and one call per click.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The viewer's header: its search, close and context-menu buttons each call their own listener. */
@RunWith(RobolectricTestRunner.class)
public class ViewerHeaderMenuTest {
    @Test
    public void eachButtonCallsItsOwnListener() {
        ViewerHeaderMenu menu = new ViewerHeaderMenu(RuntimeEnvironment.getApplication(), null);
        List<String> calls = new ArrayList<>();
        menu.setOnSearchClicked(() -> calls.add("search"));
        menu.setOnCloseClicked(() -> calls.add("close"));
        menu.setOnContextMenuClicked(() -> calls.add("context"));

        // The buttons are clicked in the expected list's order, so a listener bound to the wrong
        // button shows up as a swapped or missing entry.
        menu.findViewById(2131297436).performClick();
        menu.closeButton.performClick();
        menu.findViewById(2131297460).performClick();

        assertEquals(List.of("search", "close", "context"), calls);
    }
}
