package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.LayoutKey;
import unnamed.PrefKeys;

/** A settings sub-screen marks the footer's preference tab as the current one, as RightsActivity does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyLibraryDisplaySizeActivityTest {
    /** The screen's footer shows the preference tab selected. On a landscape phone the footer and the close mark fill
     *  the window: the large size is dragged into view. Each radio shows a word of its own, so the two sizes are not
     *  told apart by their places alone. The screen opens with the stored size ticked: the large one for the grid, the
     *  list's default. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void choosingTheLargeSizeUnticksTheSmallOneAndStoresItForTheList() {
        MyLibraryDisplaySizeActivity activity = Robolectric.buildActivity(MyLibraryDisplaySizeActivity.class).create().visible().get();
        assertTrue(activity.findViewById(R.id.footer).findViewById(R.id.button_preference).isSelected());
        assertTrue(activity.largeSizeRadio.isChecked());
        assertNotEquals("", activity.smallSizeRadio.getText().toString());
        assertNotEquals(activity.smallSizeRadio.getText().toString(), activity.largeSizeRadio.getText().toString());
        activity.smallSizeRadio.performClick();

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(activity.largeSizeRadio);

        assertFalse(((RadioButton) activity.findViewById(R.id.small_size_radio)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.large_size_radio)).isChecked());
        assertEquals(LayoutKey.GRID.toString(), PrefKeys.getListLayout(activity));
    }

    /** Opened again after the small size was chosen, the screen ticks the small one; its close mark closes it. */
    @Test
    public void aScreenOpenedWithTheSmallSizeStoredTicksItAndItsCloseMarkClosesIt() {
        Robolectric.buildActivity(MyLibraryDisplaySizeActivity.class).create().get().smallSizeRadio.performClick();
        // the screen's base leaves values of its own in the hidden keys' one slot: it is emptied for the second start
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();

        MyLibraryDisplaySizeActivity again =
                Robolectric.buildActivity(MyLibraryDisplaySizeActivity.class).create().get();

        assertTrue(again.smallSizeRadio.isChecked());
        again.smallSizeIcon.performClick();
        assertTrue(again.isFinishing());
    }
}
