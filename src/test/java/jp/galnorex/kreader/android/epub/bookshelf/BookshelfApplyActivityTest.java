package jp.galnorex.kreader.android.epub.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookEventListener;
import unnamed.BookTaskHandler;
import unnamed.DownloadableBook;

/** A book handed to the shelf-apply screen (the store's open command) opens in the viewer, by the screen's own override. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfApplyActivityTest {
    @After
    public void forgetOpenState() {
        BookTaskHandler.instance = null;
    }

    @Test
    public void theApplyScreenOpensTheBookItIsHanded() {
        BookshelfApplyActivity activity = Robolectric.buildActivity(BookshelfApplyActivity.class).get();
        DownloadableBook book = new DownloadableBook("b1");
        // the shelf list's own gate would hold it back: a sign-in waits to open this book, and no open is under way
        BookTaskHandler.getInstance().target = "b1";

        ((BookEventListener) activity).onCollectionChanged(book);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PageViewActivity.class.getName(), started.getComponent().getClassName());
    }
}
