package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The rights screen: its footer shows the footer's own tabs alone, its own tab set apart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RightsActivityTest {
    @Test
    public void theFootersPreferenceTabLooksSelected() {
        // onCreate sets the footer's preference tab selected, as each screen sets its own; the base's onStart reads the
        // hidden preference slot, so the screen is only created
        RightsActivity activity = Robolectric.buildActivity(RightsActivity.class).create().get();
        FooterView footer = activity.findViewById(R.id.footer);
        // the footer holds its own tabs alone
        assertEquals(1, footer.getChildCount());

        assertNotEquals(tabColour(footer.findViewById(R.id.button_store)), tabColour(footer.findViewById(R.id.button_preference)));
    }

    /** On a phone the footer's five tabs, side by side at the text size FooterView.onLayout gives them, break their
     *  words only between words. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFootersTabsBreakTheirWordsOnlyBetweenWords() {
        RightsActivity activity = Robolectric.buildActivity(RightsActivity.class).create().visible().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        FooterView footer = activity.findViewById(R.id.footer);
        for (int id : new int[] {R.id.button_store, R.id.button_subscription_store, R.id.button_bookshelf,
                R.id.button_book_list, R.id.button_preference}) {
            Layout layout = ((TextView) footer.findViewById(id)).getLayout();
            for (int i = 0; i < layout.getLineCount(); i++) {
                int end = layout.getLineEnd(i);
                assertTrue(layout.getText() + " line " + i,
                        end == layout.getText().length() || layout.getText().charAt(end - 1) == ' ');
            }
        }
    }

    private static int tabColour(View tab) {
        return tab.getBackgroundTintList().getColorForState(tab.getDrawableState(), 0);
    }
}
