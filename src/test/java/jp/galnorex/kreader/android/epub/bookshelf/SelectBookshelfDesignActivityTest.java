package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import unnamed.Analytics;
import unnamed.AppDatabase;
import unnamed.BookEvent2;
import unnamed.DialogUtils;

/** The shelf design picker: a tap on a design's name chooses that design and names it in a toast. */
@RunWith(RobolectricTestRunner.class)
public class SelectBookshelfDesignActivityTest {
    @After
    public void forgetTheToast() {
        SelectBookshelfDesignActivity.shelfToast = null;
        DialogUtils.currentTask = null;
        DialogUtils.running = false;
    }

    @Test
    @Config(shadows = ANewShelfUnderTheHiddenQuery.class)
    public void aTapOnADesignsNameChoosesIt() throws Exception {
        SelectBookshelfDesignActivity activity = shownWithOneDesign();
        // Oak is a downloaded design: its picture is the file that its download wrote (Analytics.coverFileName)
        activity.primaryDesigns[0].type = 1;
        File picture = new File(activity.getFilesDir(), Analytics.coverFileName("d1"));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the user's finger comes down on the design's name
        View name = activity.findViewById(R.id.select_bookshelf_design_adapter_title_view);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        float x = at[0] + name.getWidth() / 2f;
        float y = at[1] + name.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("d1", activity.selectedDesignId);
        assertTrue(((CheckBox) activity.findViewById(R.id.select_bookshelf_design_adapter_check_box)).isChecked());
        Toast first = ShadowToast.getLatestToast();
        // a finger on the check box reaches the row's listener too, which keeps the chosen design's box checked
        CheckBox box = activity.findViewById(R.id.select_bookshelf_design_adapter_check_box);
        box.getLocationInWindow(at);
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.isChecked());
        // the second choice's toast takes the first one's place
        assertTrue(shadowOf(first).isCancelled());
        // the toast that names the chosen design is a view of its own, as a toast's window takes it
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("Oak", ((TextView) toast.findViewById(R.id.tv_text)).getText().toString());
        assertNotNull(((ImageView) toast.findViewById(R.id.iv_cover)).getDrawable());
        assertNull(toast.getParent());
    }

    /** On a phone in landscape the design list takes the window: the Done button still shows and hands the choice back. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land", shadows = ANewShelfUnderTheHiddenQuery.class)
    public void onALandscapePhoneTheDoneButtonShowsUnderTheListAndHandsTheChoiceBack() {
        SelectBookshelfDesignActivity activity = shownWithOneDesign();
        java.util.ArrayList<View> done = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);

        unnamed.FinishReadingClickListener2Test.dragIntoTheWindowAndTap(done.get(0));

        assertTrue(activity.isFinishing());
        assertEquals(-1, shadowOf(activity).getResultCode());
    }

    /** The back key hands the chosen design back and closes the screen, as Done does (ActivityAction2 kind 0). */
    @Test
    @Config(shadows = ANewShelfUnderTheHiddenQuery.class)
    public void theBackKeyHandsTheChoiceBackAsDoneDoes() {
        SelectBookshelfDesignActivity activity = shownWithOneDesign();
        // as the create adds it
        activity.getOnBackPressedDispatcher().addCallback(new unnamed.ActivityAction2(activity, (byte) 0));

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertEquals(-1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** The shelf's design leads its own list, the first or the second, each cell showing its own design, and a design
     *  chosen since leads its list when the screen is turned (onConfigurationChanged sets the list up again). */
    @Test
    public void theChosenDesignLeadsItsListAndEachCellShowsItsOwnDesign() {
        // not created, as below: the two lists and the shelf's design are set as create sets them
        SelectBookshelfDesignActivity activity = Robolectric.buildActivity(SelectBookshelfDesignActivity.class).get();
        activity.recyclerView = new RecyclerView(activity);
        activity.primaryDesigns = new BookEvent2[] {design("d1"), design("d2")};
        activity.secondaryDesigns = new BookEvent2[] {design("d3"), design("d4")};
        activity.selectedDesignId = "d2";

        activity.setupList();

        assertEquals("d2", activity.primaryAdapter.designs[0].id);
        // laid out, each cell shows its own design: after the first list's header and two designs and the second
        // list's header and first design comes that list's second, d4 (147-159 add the sections one after another)
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder cell = activity.recyclerView.findViewHolderForAdapterPosition(5);
        assertEquals("d4", cell == null ? null : ((TextView) cell.itemView.findViewById(
                R.id.select_bookshelf_design_adapter_title_view)).getText().toString());
        // as a tap on a design of the second list sets it (selectDesign); then the screen is turned
        activity.selectedDesignId = "d4";
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        assertEquals("d4", activity.secondaryAdapter.designs[0].id);
    }

    /** Left for another screen, the design picker cancels the design list's fetch still under way and frees the flag
     *  that holds the next fetch back (as LoginTask.fetchDesigns sets them). */
    @Test
    public void thePausedScreenCancelsTheDesignFetchUnderWay() {
        ActivityController<SelectBookshelfDesignActivity> controller =
                Robolectric.buildActivity(SelectBookshelfDesignActivity.class);
        try {
            controller.create();
        } catch (RuntimeException e) {
            // past its fragments' host the create reads the designs through hidden SQL
        }
        AsyncTask<Void, Void, Void> fetch = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... nothing) {
                return null;
            }
        };
        DialogUtils.currentTask = fetch;
        DialogUtils.running = true;

        controller.pause();

        assertTrue(fetch.isCancelled());
        assertFalse(DialogUtils.running);
    }

    private static BookEvent2 design(String id) {
        BookEvent2 design = new BookEvent2();
        design.id = id;
        design.name = id;
        return design;
    }

    /** The screen is not created (its create reads the designs through hidden SQL): its layout, shelf and one design,
     *  Oak, are set as create sets them, and its list is set up and shown in a window. */
    private static SelectBookshelfDesignActivity shownWithOneDesign() {
        ActivityController<SelectBookshelfDesignActivity> controller = Robolectric.buildActivity(SelectBookshelfDesignActivity.class);
        SelectBookshelfDesignActivity activity = controller.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_select_bookshelf_design);
        activity.recyclerView = (RecyclerView) activity.findViewById(R.id.tab_recycler_view);
        activity.shelfId = "1";
        activity.appDatabase = new AppDatabase(SQLiteDatabase.create(null));
        BookEvent2 design = new BookEvent2();
        design.id = "d1";
        design.name = "Oak";
        activity.primaryDesigns = new BookEvent2[] {design};
        activity.setupList();
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // the shelf's flag is read by a hidden query (""): it answers 0, a shelf not yet stored, as for a shelf being made
    @Implements(SQLiteDatabase.class)
    public static class ANewShelfUnderTheHiddenQuery {
        @RealObject
        SQLiteDatabase database;

        @Implementation
        protected Cursor rawQuery(String sql, String[] selectionArgs) {
            if (sql.isEmpty()) {
                MatrixCursor flag = new MatrixCursor(new String[] {""});
                flag.addRow(new Object[] {0});
                return flag;
            }
            return reflector(Database.class, database).rawQuery(sql, selectionArgs);
        }
    }

    @ForType(SQLiteDatabase.class)
    interface Database {
        @Direct
        Cursor rawQuery(String sql, String[] selectionArgs);
    }
}
