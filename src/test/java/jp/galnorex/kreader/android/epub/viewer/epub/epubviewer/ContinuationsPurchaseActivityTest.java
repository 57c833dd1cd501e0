package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;

import unnamed.ActionClickListener5;
import unnamed.CheckResultAction;
import unnamed.DataRecord;
import unnamed.DownloadableBook;
import unnamed.PermissionCheckTask;
import unnamed.PurchaseData;
import unnamed.TaggedHandler;

import java.util.Collections;

import org.json.JSONObject;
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

    // The purchase choice's network check (TaggedHandler kind 26) that grants the book closes the screen.
    @Test
    public void aGrantedCheckClosesTheScreen() {
        ContinuationsPurchaseActivity activity = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        activity.book = new DownloadableBook("b1");
        ActionClickListener5 choice = new ActionClickListener5(new PurchaseData(activity, null), null, null, (byte) 2);
        PermissionCheckTask check = new PermissionCheckTask("b1", null, activity, null, new TaggedHandler(choice, (byte) 26), true, null);

        new CheckResultAction(check, (byte) 0).run();

        assertTrue(activity.isFinishing());
    }

    /** A continuation on sale in yen shows its price in its row, through the screen's number pattern
     *  (string continuations_purchase_text_2). */
    @Test
    public void aContinuationOnSaleShowsItsPrice() {
        ContinuationsPurchaseActivity activity = Robolectric.buildActivity(ContinuationsPurchaseActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_continuations_purchase);
        DataRecord row = new DataRecord(new JSONObject());
        row.name = "b2";
        row.score = 1; // on sale
        row.rank = 1235; // its price
        row.category = null;
        row.enabled = false;

        try {
            activity.populateRows(R.id.row_view, Collections.singletonList(row));
        } catch (NullPointerException e) {
            // after the row is shown, the default book lookup needs the settings store that the screen's create opens
        }

        ViewGroup rows = activity.findViewById(R.id.row_view);
        TextView price = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.continuations_purchase_view_3);
        assertTrue(price.getText().toString(), price.getText().toString().endsWith(" 1235"));
    }
}
