package jp.galnorex.kreader.android.epub.viewer.menu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.galnorex.kreader.android.epub.widget.SoftKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.BookBounds;
import unnamed.PopupState;

/**
 * The keyword search popup: the keyboard's search key hands the typed word to the popup's search action, which
 * searches the book for it (a tap in its search field, which clears the last keyword and its search: BookPageViewTest).
 */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchPopupViewTest {
    /** The search action (KeywordSearchPopupHandler kind 1) clears the selection and searches, as the page viewer's
     *  search key does (EditorActionHandler's default: clearSelection, startSearch). */
    @Test
    public void theSearchKeySearchesTheBookForTheTypedWord() {
        KeywordSearchPopupView popup = popupWithATypedWord();
        popup.state = PopupState.SHOWN;

        SoftKeyboard.pressActionKey(popup.searchEditText);

        assertEquals(PopupState.SEARCHING, popup.state);
        assertEquals("keyword", popup.lastSearchWord);
        assertEquals(android.view.View.VISIBLE, popup.searchStatusView.getVisibility());
        // editing the word while the search runs stops it (KeywordSearchPopupHandler kind 2)
        popup.searchEditText.setText("keywords");
        assertEquals(PopupState.SHOWN, popup.state);
        // a word of one letter is searched too
        popup.searchEditText.setText("k");
        SoftKeyboard.pressActionKey(popup.searchEditText);
        assertEquals("k", popup.lastSearchWord);
    }

    /** The next and previous buttons move through the matches the book's way: in a right-to-left book (REVERSED, as
     *  EpubViewerEventCollector sets it from the book's page progression) each runs the other's move. */
    @Test
    public void inARightToLeftBookTheNextAndPreviousButtonsSwapTheirMoves() {
        KeywordSearchPopupView popup = popupWithATypedWord();
        // the keyboard service's name is hidden ("")
        ((ShadowContextImpl) Shadow.extract(((Activity) popup.getContext()).getBaseContext())).setSystemService("",
                popup.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        List<String> moves = new ArrayList<>();
        popup.setOnSearchNext(word -> moves.add("next " + word));
        popup.setOnSearchPrevious(word -> moves.add("previous " + word));

        popup.nextButton.performClick();
        popup.previousButton.performClick();
        popup.pageDirection = BookBounds.REVERSED;
        popup.nextButton.performClick();
        popup.previousButton.performClick();

        assertEquals(Arrays.asList("next keyword", "previous keyword", "previous keyword", "next keyword"), moves);
    }

    /** A finger put down on the popup's box and moved drags the box along with it (KeywordSearchPopupHandler kind 0,
     *  moveTo). */
    @Test
    public void theSearchBoxFollowsAFingerDraggingIt() {
        KeywordSearchPopupView popup = popupWithATypedWord();
        popup.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 1000, 1000);
        View box = popup.popupContainer;
        box.layout(0, 0, 300, 200); // a box smaller than the popup, with room to move
        float startX = box.getX();
        float startY = box.getY();

        box.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, 110f, 70f, 0));

        assertEquals(startX + 100f, box.getTranslationX(), 0.01f);
        assertEquals(startY + 50f, box.getTranslationY(), 0.01f);
    }

    /** The popup over a page, "keyword" typed in its search field. */
    private static KeywordSearchPopupView popupWithATypedWord() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeywordSearchPopupView popup = new KeywordSearchPopupView(activity, null);
        popup.bookPageView = new BookPageView(activity, null);
        popup.searchEditText.setText("keyword");
        return popup;
    }
}
