package jp.galnorex.kreader.android.epub.viewer.menu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import com.talbeza.bookreader.BookPageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action2;
import unnamed.PopupState;

/**
 * The keyword search popup: a tap in its search field clears the last keyword and its search; the keyboard's
 * search key searches the field's word.
 */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchPopupViewTest {
    @Test
    public void aTapInTheSearchFieldClearsTheLastSearch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeywordSearchPopupView popup = new KeywordSearchPopupView(activity, null);
        popup.bookPageView = new BookPageView(activity, null);
        popup.searchEditText.setText("keyword");
        popup.state = PopupState.SEARCHING;

        popup.searchEditText.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 5.0F, 5.0F, 0));

        assertEquals("", popup.searchEditText.getText().toString());
        assertEquals(PopupState.SHOWN, popup.state);
    }

    @Test
    public void theSearchKeySearchesTheFieldsWord() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeywordSearchPopupView popup = new KeywordSearchPopupView(activity, null);
        List<Object> searched = new ArrayList<>();
        popup.onSearchAction = new Action2() {
            @Override
            public Object invoke(Object word) {
                searched.add(word);
                return null;
            }
        };
        popup.searchEditText.setText("keyword");

        popup.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(1, searched.size());
        assertEquals("keyword", searched.get(0));
    }
}
