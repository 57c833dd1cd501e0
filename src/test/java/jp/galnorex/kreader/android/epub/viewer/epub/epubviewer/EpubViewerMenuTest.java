package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/** The page viewer's menu: its text height value opens the font size dialog, which shows the size it changed when
 * opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
// one sandbox with SplashActivityTest, whose application loads the protection library too
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EpubViewerMenuTest {
    @Test
    public void theFontSizeChangedInTheDialogIsTheOneItShowsNextTime() {
        int stored = FreshReaderSettings.install().textHeight;
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext()))
                .setSystemService("", viewer.getSystemService(Context.INPUT_METHOD_SERVICE));
        viewer.setContentView(R.layout.activity_page_view);
        EpubViewerMenu menu = viewer.findViewById(R.id.page_view_menu);
        // the menu opens with the stored size in its value and on its bar, which starts at 60 (initFontSizeBar)
        assertEquals(String.valueOf(stored), ((TextView) menu.findViewById(R.id.textHeightValue)).getText().toString());
        assertEquals(stored - 60, ((android.widget.SeekBar) menu.findViewById(R.id.textHeightSeekBar)).getProgress());
        // the menu's text height value (EpubViewerMenuClickListener kind 9) opens the dialog
        menu.findViewById(R.id.textHeightValue).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.paramNewSize)).setText("200");

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the OK holds the menu's size bar until the next turn of the main loop (DelayedTask kind 17), then frees it
        assertTrue(menu.findViewById(R.id.textHeightSeekBar).isEnabled());

        menu.findViewById(R.id.textHeightValue).performClick();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("200", ((TextView) again.findViewById(R.id.paramNewSize)).getText().toString());
        // and its current size line starts with it (b9beeaca EpubViewerMenu 153-154; the unit after it is hidden)
        String current = ((TextView) again.findViewById(R.id.paramCurrentSizeValue)).getText().toString();
        assertTrue(current, current.startsWith("200"));
        // a size under the smallest is taken as the smallest, 60
        ((EditText) again.findViewById(R.id.paramNewSize)).setText("30");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.textHeightValue).performClick();
        assertEquals("60", ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.paramNewSize)).getText().toString());
    }

    /** The settings' expanded footer menu box (justify) on: the page viewer's menu shows its bottom bar and its line. */
    @Test
    public void theExpandedFooterMenuSettingShowsTheMenusBottomBar() {
        FreshReaderSettings.install().justify = true;
        PageViewActivity viewer = Robolectric.buildActivity(PageViewActivity.class).get();

        viewer.setContentView(R.layout.activity_page_view);

        EpubViewerMenu menu = viewer.findViewById(R.id.page_view_menu);
        assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.bottomBar).getVisibility());
        assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.bottomBarHorizontalSeparator).getVisibility());
        // the markings' conflict icon shows only once markConflicted runs, and nothing before the tab menu's return hides it
        assertEquals(android.view.View.GONE, menu.findViewById(R.id.markConflictIcon).getVisibility());
    }
}
