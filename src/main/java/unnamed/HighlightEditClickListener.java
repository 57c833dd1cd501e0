/*
 * Handles clicks in a highlight edit popup; actionType picks which of four actions runs on the
 * stored text. Actions 0, 1 and 2 first dismiss popupView's PopupWindow and then call popupView's
 * ReaderViewModel. Action 0 passes the text to handleKeywordSearch. Action 1 looks the text up in
 * the CacheDatabase listener and reports the found record's name. Action 2 does the same lookup
 * but queues that name as an IdListAction. When they complete, each of these three ends with
 * sendEvent. Any other actionType skips the dismissal and passes the text on as a TextActionEvent.
 * A required field that is null ends the click through Checks.throwUninitialized.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.menu.HighlightEditPopupView;

public final class HighlightEditClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select the matching case in onClick; any other value selects the default text
     * action.
     */
    public final byte actionType;
    public final HighlightEditPopupView popupView;
    public final String text;

    public HighlightEditClickListener(HighlightEditPopupView view, String str, byte b) {
        this.actionType = b;
        this.popupView = view;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                HighlightEditPopupView popupView = this.popupView;
                PopupWindow popupWindow = popupView.popupWindow;
                // A missing popupWindow aborts the click through Checks.throwUninitialized; the
                // throw null after it ensures the branch ends in an exception even if that call
                // returns, so dismiss is never reached with null.
                if (popupWindow == null) {
                    int seed = ClientStreamTracer$1.equals();
                    String message = (seed << 2) % seed != 0 ? StringCodec.decode(74, "") : "";
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 133));
                    throw null;
                }
                // The popup is dismissed before menuHelper is checked, so it is already closed if
                // the null check below throws.
                popupWindow.dismiss();
                ReaderViewModel menuHelper = popupView.menuHelper;
                if (menuHelper == null) {
                    int seed = ClientStreamTracer$1.equals();
                    String message = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 39) : "";
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 27));
                    throw null;
                }
                int seed = ClientStreamTracer$1.equals();
                String tag = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 2) : "";
                ClientStreamTracer$1.equals(tag, 375);
                // The search is built from the stored text itself. The sendEvent that follows
                // takes a value returned by ClientStreamTracer$1.equals.
                menuHelper.handleKeywordSearch(new KeywordSearchState(this.text));
                int seed2 = ClientStreamTracer$1.equals();
                String message = seed2 * 3 % seed2 != 0 ? StringCodec.decode(39, "") : "";
                menuHelper.sendEvent(ClientStreamTracer$1.equals(message, 2537));
                return;
            }
            case 1: {
                HighlightEditPopupView popupView = this.popupView;
                PopupWindow popupWindow = popupView.popupWindow;
                if (popupWindow == null) {
                    int seed = ClientStreamTracer$1.equals();
                    String message = seed * 5 % seed != 0 ? StringCodec.decode(100, "") : "";
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                    throw null;
                }
                popupWindow.dismiss();
                // listener is the CacheDatabase that maps the text to a record. A missing record
                // is an ordinary outcome, but a null listener is treated as an error and throws in
                // the branch below.
                CacheDatabase fileCache = popupView.listener;
                if (fileCache != null) {
                    CacheRecord findOne = fileCache.findOne(this.text);
                    // No record for this text ends the click quietly: the popup is already
                    // dismissed and no event is sent.
                    if (findOne == null) {
                        return;
                    }
                    ReaderViewModel menuHelper = popupView.menuHelper;
                    if (menuHelper == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String message = seed * 5 % seed != 0 ? StringCodec.decode(25, "") : "";
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 403));
                        throw null;
                    }
                    String name = findOne.name;
                    int seed = ClientStreamTracer$1.equals();
                    String key = seed * 5 % seed != 0 ? StringCodec.decode(40, "") : "";
                    int checked = ClientStreamTracer$1.equals();
                    String tag = (checked << 1) % checked != 0 ? ClientStreamTracer$1.equals("", 114) : "";
                    ClientStreamTracer$1.equals(tag, -84);
                    // Only the record's name, not the original text, goes to handleRecordEvent.
                    menuHelper.handleRecordEvent(new RecordSelectedEvent(name));
                    int seed2 = ClientStreamTracer$1.equals();
                    String message = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 63) : "";
                    menuHelper.sendEvent(ClientStreamTracer$1.equals(message, 1833));
                    return;
                }
                // Reached only when listener is null.
                int seed = ClientStreamTracer$1.equals();
                String message = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 12) : "";
                Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 999));
                throw null;
            }
            case 2: {
                HighlightEditPopupView popupView = this.popupView;
                PopupWindow popupWindow = popupView.popupWindow;
                if (popupWindow == null) {
                    int seed = ClientStreamTracer$1.equals();
                    String message = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 107) : "";
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 36));
                    throw null;
                }
                popupWindow.dismiss();
                CacheDatabase fileCache = popupView.listener;
                // Same lookup and null rules as action 1; the only difference is what is done with
                // the found name.
                if (fileCache != null) {
                    CacheRecord findOne = fileCache.findOne(this.text);
                    if (findOne == null) {
                        return;
                    }
                    ReaderViewModel menuHelper = popupView.menuHelper;
                    if (menuHelper == null) {
                        int seed = ClientStreamTracer$1.equals();
                        String message = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 77) : "";
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(message, -64));
                        throw null;
                    }
                    // The name is wrapped in a one-element array to build the IdListAction queued
                    // below.
                    String name = findOne.name;
                    int seed = ClientStreamTracer$1.equals();
                    String key = seed * 3 % seed != 0 ? StringCodec.decode(18, "") : "";
                    int checked = ClientStreamTracer$1.equals();
                    String tag = (checked << 2) % checked != 0 ? StringCodec.decode(55, "") : "";
                    ClientStreamTracer$1.equals(tag, 33);
                    // the highlights' action queue, as the writes menu removes a highlight (EventCollector2)
                    menuHelper.component.highlightActions.enqueue(new IdListAction(new String[]{name}));
                    int seed2 = ClientStreamTracer$1.equals();
                    String message = seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 21) : "";
                    menuHelper.sendEvent(ClientStreamTracer$1.equals(message, 615));
                    return;
                }
                // Reached only when listener is null.
                int seed = ClientStreamTracer$1.equals();
                String message = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 17) : "";
                Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 315));
                throw null;
            }
            // Covers every actionType other than 0, 1 and 2. It leaves the popup window open,
            // sends no event, and passes the raw text to handleTextEvent.
            default: {
                HighlightEditPopupView popupView = this.popupView;
                ReaderViewModel menuHelper = popupView.menuHelper;
                if (menuHelper == null) {
                    int seed = ClientStreamTracer$1.equals();
                    String message = seed * 5 % seed != 0 ? StringCodec.decode(30, "") : "";
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(message, 135));
                    throw null;
                }
                String text = this.text;
                menuHelper.handleTextEvent(new TextActionEvent(text));
                return;
            }
        }
    }
}
