package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import static org.junit.Assert.assertTrue;

import android.text.format.Time;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookRequest;
import unnamed.ChapterGroup;
import unnamed.Segment2;

/** The comic viewer's reading report: a two-page spread the reader flips to counts both its pages as read. */
@RunWith(RobolectricTestRunner.class)
public class PreviousFlipperActivityTest {
    @Test
    public void bothPagesOfASpreadReachTheReport() throws Exception {
        PreviousFlipperActivity activity = Robolectric.buildActivity(PreviousFlipperActivity.class).get();
        activity.lastOrientation = 2;
        activity.chapterList = new ArrayList();
        activity.chapterList.add(new Segment2(new JSONObject("{\"chapter\":3,\"page\":5}")));
        activity.chapterList.add(new Segment2(new JSONObject("{\"chapter\":3,\"page\":6}")));
        activity.bookData = new ChapterGroup(new JSONObject("{\"total\":10}"));
        activity.currentPageIndex = 3;
        activity.currentPage3 = 5;
        PreviousFlipperActivity.bookStore = new BookRequest();
        PreviousFlipperActivity.startTime = new Time();
        PreviousFlipperActivity.currentTime2 = new Time();

        activity.onPageChanged();
        activity.endReadingSession();

        ArrayList read = PreviousFlipperActivity.bookStore.parsedValues;
        assertTrue(read.contains(5));
        assertTrue(read.contains(6));
    }
}
