package unnamed;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import jp.galnorex.kreader.android.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The finish-reading choice list: a recycled book row bound as the header shows no book's title or check. */
@RunWith(RobolectricTestRunner.class)
public class SelectionAdapterTest {
    @Test
    public void aBookRowReusedAsTheHeaderHidesTheBooksTitleAndCheck() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ArrayList items = new ArrayList();
        // the payload's keys are hidden strings (""): one value gives its title and its flag
        items.add(new ParsedPayload(new JSONObject().put("", true)));
        FinishReadingFragment fragment = new FinishReadingFragment();
        fragment.viewModel = new BookListModel(items);
        fragment.viewModel.getFlags()[0] = true;
        ViewHolder2 holder = fragment.adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        fragment.adapter.onBindViewHolder(holder, 1);

        fragment.adapter.onBindViewHolder(holder, 0);

        assertFalse(shownInRow(holder.itemView.findViewById(R.id.author_view), holder.itemView));
        assertFalse(shownInRow(holder.itemView.findViewById(R.id.check_box), holder.itemView));
    }

    private static boolean shownInRow(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
