/*
 * Lays out a one-row RecyclerView whose item list holds a single SymbolNode and whose only
 * decoration is ItemSpacingDecoration2, then checks the top padding of the laid-out row. The
 * activity is only built, not created, and the test writes one columnMetrics entry itself before
 * the decoration is made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CopyOnWriteArrayList;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The additional book list's rows take their top spacing from the dimension its item spacing reads. */
@RunWith(RobolectricTestRunner.class)
public class ItemSpacingDecoration2Test {
    @Test
    public void aGroupRowIsSpacedFromTheRowAbove() {
        AdditionalBookListActivity activity = Robolectric.buildActivity(AdditionalBookListActivity.class).get();
        activity.columnMetrics[5] = 1;
        CopyOnWriteArrayList items = new CopyOnWriteArrayList();
        // The decoration is handed this list, so its single entry stands for the row at position
        // 0.
        items.add(new SymbolNode());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new ItemSpacingDecoration2(activity, items));
        list.setAdapter(new RecyclerView.Adapter<ViewHolder2>() {
            @Override
            public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder2(new BookRowView(activity, null));
            }

            @Override
            public void onBindViewHolder(ViewHolder2 holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });

        // Measuring and laying out at a fixed 480 by 800 makes the RecyclerView create and bind
        // the row and run its decoration; without these calls the list would have no child at
        // index 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(8, list.getChildAt(0).getPaddingTop());
    }
}
