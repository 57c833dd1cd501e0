/*
 * Handles a highlight popup's action button for tag 12; other tags do nothing. The popup's window
 * and its highlight selection must both be set, and the window is closed first. The chosen
 * PopupAction is then handed to the selection view model wrapped in a ListenerAdapter. After that,
 * one event is sent whose value is chosen by the action's ordinal, for ordinals 0 to 3; any other
 * ordinal goes to ThrowingAdapter.throwAssertion.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.HighlightPopupView;

// A role of ClickDispatcher4 that nothing in the tree creates (no "new ClickDispatcher4(..., (byte) 12)"; the
// highlight popup sets no such listener), moved here verbatim so that the hub compiles: the highlight popup's
// action button.
public final class ClickDispatcher4UncreatedRoles {
    public final byte tag;
    public final Object target;
    public final Object argument;

    public ClickDispatcher4UncreatedRoles(Object target, Object argument, byte tag) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    public final void onClick(View v) {
        byte tag = this.tag;
        Object target = this.target;
        Object argument = this.argument;

        switch (tag) {
            case 12:
                HighlightPopupView popup12 = (HighlightPopupView) target;
                // The argument must be a PopupAction, because its ordinal picks the event sent
                // below.
                PopupAction action12 = (PopupAction) argument;

                PopupWindow window12 = popup12.popupWindow;
                // A missing window stops the click before anything is dismissed or sent.
                // Checks.throwUninitialized is called with a message, and the throw null after it
                // raises a NullPointerException in case that call returns.
                if (window12 == null) {
                    // Not yet initialised: report and fail
                    int seed12a = StringCipher.seed();
                    Checks.throwUninitialized(StringCipher.decode(47,
                            (seed12a << 2) % seed12a == 0 ? "" : ClientStreamTracer$1.equals("", 91)));
                    throw null;
                }
                // The window is dismissed before the selection is checked, so a missing selection
                // still leaves the popup closed when the click fails.
                window12.dismiss();

                ReaderViewModel vm12 = popup12.highlightSelection;
                if (vm12 == null) {
                    int seed12b = StringCipher.seed();
                    Checks.throwUninitialized(StringCipher.decode(19,
                            seed12b * 3 % seed12b != 0 ? StringCipher.decode(118, "") : ""));
                    throw null;
                }

                int key12 = ClientStreamTracer$1.equals();
                // The result of this call is discarded; the click's effect comes from handle and
                // sendEvent below.
                ClientStreamTracer$1.equals((key12 << 1) % key12 == 0 ? "" : StringCipher.decode(38, ""), 385);
                // The action is handed to the view model before any event is sent, so handle
                // always runs first.
                vm12.handle(new ListenerAdapter(action12));
                // Each ordinal from 0 to 3 sends exactly one event, built by
                // ClientStreamTracer$1.equals from a string and a fixed number per case; the four
                // cases differ only in those arguments.
                switch (action12.ordinal()) {
                    case 0:
                        int key12a = ClientStreamTracer$1.equals();
                        vm12.sendEvent(ClientStreamTracer$1.equals(
                                key12a * 5 % key12a != 0 ? ClientStreamTracer$1.equals("", 85) : "", 5));
                        break;

                    case 1:
                        int key12b = ClientStreamTracer$1.equals();
                        vm12.sendEvent(ClientStreamTracer$1.equals(
                                key12b * 5 % key12b != 0 ? StringCipher.decode(12, "") : "", -22));
                        break;

                    case 2:
                        int key12c = ClientStreamTracer$1.equals();
                        vm12.sendEvent(ClientStreamTracer$1.equals(
                                key12c * 5 % key12c == 0 ? "" : StringCipher.decode(91, ""), 215));
                        break;

                    case 3:
                        int key12d = ClientStreamTracer$1.equals();
                        vm12.sendEvent(ClientStreamTracer$1.equals(
                                (key12d << 1) % key12d == 0 ? "" : ClientStreamTracer$1.equals("", 32), 6));
                        break;

                    // An ordinal outside 0 to 3 sends no event and reaches
                    // ThrowingAdapter.throwAssertion only after the window has been closed and
                    // handle has run.
                    default:
                        ThrowingAdapter.throwAssertion();
                        break;
                }
                break;
        }
    }
}
