package jp.galnorex.kreader.android.epub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.PurchaseCallback;

/** The bookmark and memo screens' header, whose arrange button switches the list in and out of edit mode. */
@RunWith(RobolectricTestRunner.class)
public class HeaderViewTest {
    @Test
    public void arrangeEntersEditModeAndTheOtherButtonLeavesIt() {
        HeaderView header = new HeaderView(RuntimeEnvironment.getApplication(), null);
        List<String> calls = new ArrayList<>();
        header.setOnRearrangeButtonClickListener(new PurchaseCallback() {
            @Override
            public void refreshBookmarks() {
                calls.add("edit");
            }

            @Override
            public void resetBookmarks() {
                calls.add("done");
            }
        });
        View arrange = header.findViewById(R.id.button_arrange_text);
        View done = header.findViewById(R.id.alternate_button);
        // the resting state: the arrange button shows and the other one is hidden
        done.setVisibility(View.GONE);
        assertFalse(header.isRearrangeVisible());
        // only the continuations purchase screen shows its header's button 9 (ContinuationsPurchaseActivity 526)
        assertEquals(View.GONE, header.findViewById(R.id.continuations_purchase_view_9).getVisibility());

        arrange.performClick();
        assertTrue(header.isRearrangeVisible());
        assertEquals(View.VISIBLE, done.getVisibility());

        done.performClick();
        assertFalse(header.isRearrangeVisible());
        assertEquals(View.GONE, done.getVisibility());
        assertEquals(List.of("edit", "done"), calls);
    }
}
