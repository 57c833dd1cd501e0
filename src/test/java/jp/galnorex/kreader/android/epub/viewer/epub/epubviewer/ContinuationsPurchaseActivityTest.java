package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The continuation purchase screen: a tap on the bookmark save row ticks its check box. */
@RunWith(RobolectricTestRunner.class)
public class ContinuationsPurchaseActivityTest {
    @Test
    public void theBookmarkSaveRowTicksItsBox() {
        // the screen is not created (its create logs in and reads the settings store): its layout is set by hand
        ContinuationsPurchaseActivity activity = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_continuations_purchase);
        CheckBox box = activity.findViewById(R.id.bookmark_check_box);

        ((View) box.getParent()).performClick();

        assertTrue(box.isChecked());
    }
}
