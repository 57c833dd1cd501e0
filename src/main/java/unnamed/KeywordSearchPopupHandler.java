/*
 * Runs one of several popup callbacks for a KeywordSearchPopupView, picked by a kind byte fixed at
 * construction. Kind 0 drags the popup container under a touch, kind 1 starts a search for
 * non-empty text, and kind 2 stops a running search once the edited text no longer matches the
 * last searched word. Kinds 3 and 4 load a base address plus the encoded word into the view model
 * and then stop the page view, and the remaining kinds hand off to searchNext or searchPrevious.
 * All kinds share state only through the popup's fields: pendingOffsetX/Y, state, lastSearchWord,
 * bookPageView and viewModel.
 */
package unnamed;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

import kotlin.Unit;

/**
 * Each instance serves a single callback role, so several instances can wrap the same popup with
 * different kinds.
 */
public final class KeywordSearchPopupHandler implements Action2 {
    // Selects which popup callback this instance runs.
    public final byte kind;

    public final KeywordSearchPopupView popup;

    /**
     * Neither argument is checked here, so a null popup only fails later, when invoke reads one of
     * its fields.
     */
    public KeywordSearchPopupHandler(KeywordSearchPopupView keywordSearchPopupView, byte b) {
        this.kind = b;
        this.popup = keywordSearchPopupView;
    }

    /**
     * The argument's type depends on kind: a MotionEvent for 0, an Editable for 2, and a String
     * otherwise. A mismatch gives a ClassCastException. Cases 0 to 4 return Unit.INSTANCE, while
     * the last two return whatever the delegated search call returns.
     */
    @Override
    public final Object invoke(Object font) {
        KeywordSearchPopupView keywordSearchPopupView;
        switch (this.kind) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) font;
                int i = KeywordSearchPopupView.INITIAL_VALUE;
                int z = StringDecoder.seed();
                StringDecoder.decode(1127, z * 5 % z == 0 ? "" : ClientStreamTracer$1.equals("", 12));
                // A null event throws a NullPointerException through throw null.
                if (motionEvent == null) {
                    throw null;
                } else {
                    keywordSearchPopupView = this.popup;
                    View view = keywordSearchPopupView.popupContainer;
                    int action = motionEvent.getAction();
                    // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Any other action, such as
                    // ACTION_UP, changes nothing.
                    if (action != 0) {
                        if (action == 2) {
                            // The grab point stays under the finger: with the container at x 100,
                            // a stored offset of 20 and an event x of 35, moveTo receives 35 - 20
                            // + 100 = 115.
                            keywordSearchPopupView.moveTo(((motionEvent.getX() - ((float) keywordSearchPopupView.pendingOffsetX)) + view.getX()), ((motionEvent.getY() - ((float) keywordSearchPopupView.pendingOffsetY)) + view.getY()));
                            break;
                        }
                    } else {
                        // The down position is cut to an int and kept on the popup, so later move
                        // events can subtract it.
                        keywordSearchPopupView.pendingOffsetY = (int) motionEvent.getY();
                        keywordSearchPopupView.pendingOffsetX = (int) motionEvent.getX();
                        break;
                    }
                }
                break;
            case 1:
                String str = (String) font;
                int i2 = KeywordSearchPopupView.INITIAL_VALUE;
                int equals = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((equals << 1) % equals != 0 ? StringDecoder.decode(17, "") : "", 6);
                // A null word throws, and an empty word skips the search and returns Unit.
                if (str == null) {
                    throw null;
                } else if (str.length() != 0) {
                    KeywordSearchPopupView keywordSearchPopupView2 = this.popup;
                    BookPageView bookPageView = keywordSearchPopupView2.bookPageView;
                    // The page view must be assigned before a search. Otherwise throwUninitialized
                    // is called, and throw null follows if it returns.
                    if (bookPageView != null) {
                        // The page view's selection is cleared before the new search starts.
                        bookPageView.clearSelection();
                        keywordSearchPopupView2.search();
                        break;
                    } else {
                        int equals2 = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals2 * 5 % equals2 != 0 ? ClientStreamTracer$1.equals("", 92) : "", 6));
                        throw null;
                    }
                }
                break;
            case 2:
                Editable editable = (Editable) font;
                keywordSearchPopupView = this.popup;
                String str2 = keywordSearchPopupView.lastSearchWord;
                // With no earlier search word there is nothing to cancel.
                if (KanaTextUtils.isNullOrEmpty(str2)) {
                    break;
                } else if (Checks.areEqual(str2, String.valueOf(editable))) {
                    break;
                } else if (PopupState.SEARCHING == keywordSearchPopupView.state) {
                    BookPageView bookPageView2 = keywordSearchPopupView.bookPageView;
                    if (bookPageView2 != null) {
                        bookPageView2.stop();
                        keywordSearchPopupView.state = PopupState.SHOWN;
                        break;
                    } else {
                        int equals3 = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals3 * 3 % equals3 == 0 ? "" : StringDecoder.decode(11, ""), -70));
                        throw null;
                    }
                } else {
                    break;
                }
            case 3:
                String str3 = (String) font;
                int i3 = KeywordSearchPopupView.INITIAL_VALUE;
                int equals4 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((equals4 << 2) % equals4 != 0 ? StringDecoder.decode(29, "") : "", -47);
                // Unlike case 2, a null word throws here before any popup state is read.
                if (str3 == null) {
                    throw null;
                }
                KeywordSearchPopupView keywordSearchPopupView3 = this.popup;
                // A null or empty word clears the view model with EmptyValue instead of loading
                // anything. The page view is still stopped after the branch.
                if (KanaTextUtils.isNullOrEmpty(str3)) {
                    ReaderViewModel mediaViewModel = keywordSearchPopupView3.viewModel;
                    if (mediaViewModel != null) {
                        mediaViewModel.update(EmptyValue.INSTANCE);
                    } else {
                        int equals5 = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals5 * 5 % equals5 != 0 ? ClientStreamTracer$1.equals("", 96) : "", 41));
                        throw null;
                    }
                } else {
                    int length = str3.length();
                    // Words longer than 30 characters are cut before encoding, so a 45-character
                    // word sends only its first 30.
                    if (30 < length) {
                        str3 = str3.substring(0, 30);
                        int equals6 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(equals6 * 3 % equals6 == 0 ? "" : StringDecoder.decode(72, ""), 57);
                    }
                    ReaderViewModel mediaViewModel = keywordSearchPopupView3.viewModel;
                    if (mediaViewModel != null) {
                        // The request address is primaryUrl for the popup's context followed by
                        // the encoded word, wrapped in a NamedValue3 and passed to load.
                        mediaViewModel.load(new NamedValue3(UrlParamBuilder.primaryUrl(keywordSearchPopupView3.getContext()).concat(KeywordSearchPopupView.encodeUrl(str3))));
                        ReaderViewModel mediaViewModel2 = keywordSearchPopupView3.viewModel;
                        // viewModel is read again after load, and the label is set only after the
                        // load call returns.
                        if (mediaViewModel2 != null) {
                            int equals7 = ClientStreamTracer$1.equals();
                            mediaViewModel2.setLabel(ClientStreamTracer$1.equals((equals7 << 2) % equals7 != 0 ? ClientStreamTracer$1.equals("", 32) : "", 3));
                        } else {
                            int equals8 = ClientStreamTracer$1.equals();
                            Checks.throwUninitialized(ClientStreamTracer$1.equals(equals8 * 3 % equals8 != 0 ? ClientStreamTracer$1.equals("", 46) : "", 197));
                            throw null;
                        }
                    } else {
                        int equals9 = ClientStreamTracer$1.equals();
                        Checks.throwUninitialized(ClientStreamTracer$1.equals(equals9 * 5 % equals9 != 0 ? StringDecoder.decode(121, "") : "", 4));
                        throw null;
                    }
                }
                // Both the empty and the loaded branch reach this point. The page view is stopped
                // and the state set to SHOWN whether or not anything was loaded.
                BookPageView bookPageView3 = keywordSearchPopupView3.bookPageView;
                if (bookPageView3 != null) {
                    bookPageView3.stop();
                    keywordSearchPopupView3.state = PopupState.SHOWN;
                    break;
                } else {
                    int equals10 = ClientStreamTracer$1.equals();
                    Checks.throwUninitialized(ClientStreamTracer$1.equals((equals10 << 1) % equals10 == 0 ? "" : ClientStreamTracer$1.equals("", 95), 4));
                    throw null;
                }
            // Mirrors case 3 step for step but builds the address from secondaryUrl and sets a
            // different label.
            case 4:
                String str4 = (String) font;
                int i4 = KeywordSearchPopupView.INITIAL_VALUE;
                int z2 = StringDecoder.seed();
                StringDecoder.decode(2107, z2 * 3 % z2 != 0 ? ClientStreamTracer$1.equals("", 44) : "");
                if (str4 == null) {
                    throw null;
                }
                KeywordSearchPopupView keywordSearchPopupView5 = this.popup;
                if (KanaTextUtils.isNullOrEmpty(str4)) {
                    ReaderViewModel mediaViewModel3 = keywordSearchPopupView5.viewModel;
                    if (mediaViewModel3 != null) {
                        mediaViewModel3.update(EmptyValue.INSTANCE);
                    } else {
                        int z7 = StringDecoder.seed();
                        Checks.throwUninitialized(StringDecoder.decode(145, z7 * 5 % z7 != 0 ? StringDecoder.decode(71, "") : ""));
                        throw null;
                    }
                } else {
                    int length2 = str4.length();
                    // The same 30-character limit applies here, so both address forms get words of
                    // equal maximum length.
                    if (30 < length2) {
                        str4 = str4.substring(0, 30);
                        int z4 = StringDecoder.seed();
                        StringDecoder.decode(195, z4 * 3 % z4 != 0 ? ClientStreamTracer$1.equals("", 65) : "");
                    }
                    ReaderViewModel mediaViewModel3 = keywordSearchPopupView5.viewModel;
                    if (mediaViewModel3 != null) {
                        mediaViewModel3.load(new NamedValue3(UrlParamBuilder.secondaryUrl(keywordSearchPopupView5.getContext()).concat(KeywordSearchPopupView.encodeUrl(str4))));
                        ReaderViewModel mediaViewModel4 = keywordSearchPopupView5.viewModel;
                        if (mediaViewModel4 != null) {
                            int equals11 = ClientStreamTracer$1.equals();
                            mediaViewModel4.setLabel(ClientStreamTracer$1.equals((equals11 << 2) % equals11 != 0 ? ClientStreamTracer$1.equals("", 46) : "", 4));
                        } else {
                            int z5 = StringDecoder.seed();
                            Checks.throwUninitialized(StringDecoder.decode(117, (z5 << 1) % z5 != 0 ? StringDecoder.decode(36, "") : ""));
                            throw null;
                        }
                    } else {
                        int z6 = StringDecoder.seed();
                        Checks.throwUninitialized(StringDecoder.decode(15, z6 * 3 % z6 != 0 ? ClientStreamTracer$1.equals("", 13) : ""));
                        throw null;
                    }
                }
                // As in case 3, a missing page view ends the call through throwUninitialized
                // instead of leaving the state unchanged.
                BookPageView bookPageView4 = keywordSearchPopupView5.bookPageView;
                if (bookPageView4 != null) {
                    bookPageView4.stop();
                    keywordSearchPopupView5.state = PopupState.SHOWN;
                    break;
                } else {
                    int z3 = StringDecoder.seed();
                    Checks.throwUninitialized(StringDecoder.decode(5, z3 * 5 % z3 == 0 ? "" : StringDecoder.decode(103, "")));
                    throw null;
                }
            case 5:
                keywordSearchPopupView = this.popup;
                // The popup and the word go to a static helper, and its result is returned as is
                // rather than Unit.
                return KeywordSearchPopupView.searchNext(keywordSearchPopupView, (String) font);
            default:
                keywordSearchPopupView = this.popup;
                return KeywordSearchPopupView.searchPrevious(keywordSearchPopupView, (String) font);
        }
        // Reached only by the cases that break: 0 through 4.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
