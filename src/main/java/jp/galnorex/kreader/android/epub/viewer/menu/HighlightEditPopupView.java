/*
 * Shows a floating edit menu for a highlight selected on a book page. handleSelection parses a
 * JSON selection into an id, the selected text and a regex match, then asks the page view for the
 * current page URIs through a callback that carries these values and the touch point.
 * showHighlightMenu takes those values plus the URIs, may record progress, fills the given map and
 * opens a popup whose buttons each get a click handler.
 */
package jp.galnorex.kreader.android.epub.viewer.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BookItem;
import unnamed.CacheDatabase;
import unnamed.CacheRecord;
import unnamed.DownloadedBook;
import unnamed.HighlightEditClickListener;
import unnamed.HighlightPageCallback;
import unnamed.ReaderViewModel;
import unnamed.Effect;
import unnamed.ReaderClickHandler;

public final class HighlightEditPopupView extends LinearLayout {
    public String bookId;
    public int currentPageNo;
    public CacheDatabase listener;
    public BookItem reader;
    public ReaderViewModel menuHelper;
    /**
     * Latest popup built by showHighlightMenu; handleSelection checks it so a second menu never
     * opens over a visible one.
     */
    public PopupWindow popupWindow;
    /**
     * Supplies the gesture flag, page count, current page numbers and URIs, and is the popup's
     * anchor view.
     */
    public BookPageView pageView;

    public HighlightEditPopupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private final int getCurrentPageNo() {
        return this.currentPageNo;
    }

    /**
     * The map argument is modified in place, so whoever holds it afterwards sees every entry put
     * here.
     */
    public static final void showHighlightMenu(HighlightEditPopupView view, String highlightId, HashMap map, String selectedText, String matchedText, float x, float y, Uri[] uris) {
        // Progress is only recorded when the page view's state flag is not set
        if (!view.pageView.gestureHelper.flag) {
            int currentPageNo = view.getCurrentPageNo();
            double progress = CacheRecord.percentOf(currentPageNo, view.pageView.getTotalPageCount());
            // kept with the highlight in the highlight store, as the page viewer keeps it (CacheDatabase.setNumber)
            view.listener.setNumber(highlightId, progress);
        }
        ArrayList list = new ArrayList<>();
        int length = uris.length;
        for (int i = 0; i < length; i++) {
            list.add(uris[i].getPath());
        }
        // Keeps the URI order; an empty URI array gives an empty path array, which is still stored
        // in the map.
        String[] paths = (String[]) list.toArray(new String[0]);
        int[] currentPageNumbers = view.pageView.getCurrentPageNumbers();
        Resources resources = view.getResources();
        map.put(ClientStreamTracer$1.equals("", 185), resources.getString(2131887543));
        map.put(ClientStreamTracer$1.equals("", 70), resources.getString(2131887544));
        map.put(ClientStreamTracer$1.equals("", 6), resources.getString(2131887545));
        map.put(ClientStreamTracer$1.equals("", 10), view.bookId);
        map.put(ClientStreamTracer$1.equals("", 20), paths);
        map.put(ClientStreamTracer$1.equals("", 4), currentPageNumbers);
        map.put(ClientStreamTracer$1.equals("", 3), selectedText);
        map.put(ClientStreamTracer$1.equals("", -23), matchedText);
        View menuView = View.inflate(view.getContext(), 2131493060, null);
        View optionalButton = menuView.findViewById(2131298524);
        TextView optionalLabel = (TextView) menuView.findViewById(2131298441);
        View firstActionButton = menuView.findViewById(2131298522);
        View secondActionButton = menuView.findViewById(2131298521);
        View thirdActionButton = menuView.findViewById(2131298513);
        BookItem bookItem = view.reader;
        boolean z = bookItem instanceof DownloadedBook;
        // The optional button and its label are set to GONE (8) when the book is a DownloadedBook,
        // its key matches Effect's pattern, or it is restricted; otherwise they stay as inflated.
        if (z || Effect.matchesPattern(bookItem.getKey()) || view.reader.isRestricted()) {
            optionalButton.setVisibility(8);
            optionalLabel.setVisibility(8);
        }
        // One listener class serves several buttons, told apart by the byte tag: tags 0 and 3 get
        // the selected text, tags 1 and 2 get the highlight id.
        menuView.findViewById(2131298528).setOnClickListener(new HighlightEditClickListener(view, selectedText, (byte) 3));
        view.popupWindow = new PopupWindow(menuView, -2, -2);
        view.popupWindow.setOutsideTouchable(true);
        // A background drawable set together with outside-touchable lets touches outside the popup
        // dismiss it.
        view.popupWindow.setBackgroundDrawable(new ColorDrawable());
        optionalButton.setOnClickListener(new ReaderClickHandler(view, highlightId, matchedText, (byte) 3));
        firstActionButton.setOnClickListener(new HighlightEditClickListener(view, selectedText, (byte) 0));
        secondActionButton.setOnClickListener(new HighlightEditClickListener(view, highlightId, (byte) 1));
        thirdActionButton.setOnClickListener(new HighlightEditClickListener(view, highlightId, (byte) 2));
        // Gravity 0 places the popup at the given coordinates; the casts truncate, so x = 120.9
        // becomes 120.
        view.popupWindow.showAtLocation(view.pageView, 0, (int) x, (int) y);
    }

    public final void handleSelection(String str, float x, float y) {
        PopupWindow popupWindow = this.popupWindow;
        // A dismissed popup stays stored but is no longer showing, so a new selection can still
        // open a menu.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        HashMap hashMap = new HashMap<>();
        String highlightId;
        String selectedText;
        String matchedText;
        try {
            // Malformed JSON or a missing field throws JSONException, which ends the call without
            // any popup.
            JSONObject jSONObject = new JSONObject(str);
            highlightId = jSONObject.getString(ClientStreamTracer$1.equals("", 69));
            selectedText = jSONObject.getString(ClientStreamTracer$1.equals("", 38));
            // The pattern runs over the whole raw string, not a parsed field; group(0) is the full
            // match, and with no match the text is empty.
            Matcher matcher = Pattern.compile(ClientStreamTracer$1.equals("", -22)).matcher(str);
            if (matcher.find()) {
                matchedText = matcher.group(0);
            } else {
                matchedText = "";
            }
        } catch (JSONException unused) {
            return;
        }
        // The callback gets the same values showHighlightMenu takes apart from the Uri array,
        // which the page view supplies.
        this.pageView.getCurrentPageUris(new HighlightPageCallback(this, highlightId, hashMap, selectedText, matchedText, x, y));
    }
}
