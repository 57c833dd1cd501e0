package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

/** A row of the saved searches list shows the search's book in corner brackets; an editable row's icon asks for a new
 *  name in a dialog whose two answers show. */
@RunWith(RobolectricTestRunner.class)
public class InfoAdapterTest {
    @Test
    public void aSavedSearchRowShowsItsBook() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookEvent search = new BookEvent();
        search.book = "Title";
        search.date = "2026-01-02";
        ArrayList<BookEvent> rows = new ArrayList<>();
        rows.add(search);
        // as BookDialog's saved searches form makes it (its PageDao is not used to show a row)
        InfoAdapter adapter = new InfoAdapter(activity, null, rows);

        ItemViewHolder2 row = (ItemViewHolder2) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("\u300cTitle\u300d", row.subtitleView.getText().toString());
    }

    @Test
    public void anEditableRowsIconAsksForANameWithItsTwoAnswersShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the name dialog (ChoiceDialog2) asks for its inflater under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", LayoutInflater.from(activity));
        BookEvent search = new BookEvent();
        search.state = ColumnConfig.EDITABLE.value;
        search.title = "Saved";
        ArrayList<BookEvent> rows = new ArrayList<>();
        rows.add(search);
        InfoAdapter adapter = new InfoAdapter(activity, null, rows);
        ItemViewHolder2 row = (ItemViewHolder2) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);

        row.artView.performClick();

        ChoiceDialog2 dialog = (ChoiceDialog2) ShadowDialog.getLatestDialog();
        // the name field starts with the row's name
        assertEquals("Saved", dialog.inputView.getText().toString());
        for (View answer : new View[] {dialog.confirmView, (View) dialog.actionView}) {
            answer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertTrue(answer.getMeasuredWidth() > 0);
        }
    }

    /** A row's icon (ActionClickHandler kind 3) opens the status popup, whose close shows a word. */
    @Test
    public void aRowsIconOpensTheStatusPopupWhoseCloseShowsAWord() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the popup asks for its inflater under a hidden name
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext()))
                .setSystemService("", LayoutInflater.from(activity));
        ArrayList<BookEvent> rows = new ArrayList<>();
        rows.add(new BookEvent());
        InfoAdapter adapter = new InfoAdapter(activity, null, rows);
        ItemViewHolder2 row = (ItemViewHolder2) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);

        row.iconView.performClick();

        TextView close = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(jp.galnorex.kreader.android.R.id.popup_close);
        assertNotEquals("", close.getText().toString());
    }
}
