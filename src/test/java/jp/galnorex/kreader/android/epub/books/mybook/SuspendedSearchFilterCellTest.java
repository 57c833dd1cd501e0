package jp.galnorex.kreader.android.epub.books.mybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The additional book list's filter cell: it builds its row and binds the parts that the list fills. */
@RunWith(RobolectricTestRunner.class)
public class SuspendedSearchFilterCellTest {
    @Test
    public void theCellBindsItsSearchRowAndLabels() {
        Context context = RuntimeEnvironment.getApplication();
        SuspendedSearchFilterCell cell = new SuspendedSearchFilterCell(context, null);
        assertTrue(cell.isClickable());

        // as the list shows its counts and hides the search row
        cell.typeLabel.setText(String.valueOf(3));
        cell.countLabel.setText(String.valueOf(12));
        cell.searchLayout.setVisibility(View.GONE);
        assertEquals("3", cell.typeLabel.getText().toString());
        assertEquals("12", cell.countLabel.getText().toString());
        assertEquals(View.GONE, cell.findViewById(R.id.search_layout).getVisibility());
        assertTrue(cell.keywordText != null && cell.sortLayout != null && cell.filterLayout != null
                && cell.statusLabel != null && cell.dateLabel != null && cell.valueLabel != null && cell.iconView != null);
    }
}
