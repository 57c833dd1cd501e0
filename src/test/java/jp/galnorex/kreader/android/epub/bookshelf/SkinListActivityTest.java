package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityTask3;
import unnamed.BookActionHandler;
import unnamed.BookRecord;
import unnamed.MultiHandler;

/**
 * The skin list, opened from the shelf pages once the designs are up to date, is handed the current shelf's name.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinListActivityTest {
    @Test
    public void theSkinListIsHandedTheCurrentShelfsName() {
        BookshelfViewPagerActivity pager = Robolectric.buildActivity(BookshelfViewPagerActivity.class).get();
        // the shelves as BookActionHandler kind 8 loads them from AppDatabase.getItemsFor (its table name is hidden):
        // their ids, and the records with the id and name that getItemsFor reads
        BookRecord comics = new BookRecord();
        comics.id = 0;
        comics.name = "Comics";
        pager.callback = new BookActionHandler((byte) 8);
        pager.callback.extra = new long[]{0};
        pager.callback.target = new BookRecord[]{comics};
        pager.bookId = 0;

        // no design needs a download (SwitchRunnable kind 16 hands on an empty list)
        new MultiHandler((byte) 3, new ActivityTask3(pager, (byte) 1), null, false).runNext(new ArrayList());

        Intent started = shadowOf(pager).getNextStartedActivity();
        assertEquals(SkinListActivity.class.getName(), started.getComponent().getClassName());
        // the shelf id and the name go under the one hidden key; the name is put last
        assertEquals("Comics", started.getStringExtra(""));
    }
}
