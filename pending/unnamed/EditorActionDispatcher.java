/*
 * Routes an IME editor action to one of several screens, chosen by the code given at construction,
 * with target cast to that screen's type. Codes 0, 2, 3 and every other value react only to
 * actionId 6 and then return true to consume the event. Code 1 forwards the action to
 * KeywordSearchPopupView and returns false. Code 3 and the default branch clear focus from the
 * host's input field before hiding the keyboard, and stop through Checks.throwUninitialized when
 * that field is unset.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.menu.KeywordSearchPopupView;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final byte action;
    public final Object target;

    public EditorActionDispatcher(Object target, byte byte1) {
        this.action = byte1;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        switch (this.action) {
            // Hides the keyboard through the fragment for the view that fired the action.
            case 0: {
                StyleSettingsFragment fragment = (StyleSettingsFragment) target;
                if (actionId != 6) {
                    return false;
                }
                fragment.hideKeyboard(v);
                return true;
            }
            case 1:
                // Returning false lets the text view still run its own handling after the popup
                // has seen the action.
                KeywordSearchPopupView.onEditorAction((KeywordSearchPopupView) target, actionId);
                return false;
            case 2: {
                EditorPanel panel = (EditorPanel) target;
                if (actionId != 6) {
                    return false;
                }
                // The panel configures its window using the view that fired the action.
                panel.configureWindow(v);
                return true;
            }
            case 3: {
                StyleSettingsFragment host = (StyleSettingsFragment) target;
                if (actionId != 6) {
                    return false;
                }
                View field = host.inputField;
                // The field is read and null-checked twice, once before clearFocus and again
                // before hiding the keyboard.
                if (field == null) {
                    int seed = StringDecoder.key();
                    int remainder = (seed << 1) % seed;
                    String s;
                    if (remainder != 0) {
                        s = ClientStreamTracer$1.equals("", 26);
                    } else {
                        s = "";
                    }
                    Checks.throwUninitialized(StringDecoder.decodeXor(6, s));
                    throw null;
                }
                // Focus is cleared first so the field no longer holds focus when the keyboard
                // hides.
                field.clearFocus();
                EditText inputField = host.inputField;
                if (inputField == null) {
                    int seed = StringDecoder.key();
                    int remainder = seed * 3 % seed;
                    String s;
                    if (remainder != 0) {
                        s = ClientStreamTracer$1.equals("", 6);
                    } else {
                        s = "";
                    }
                    Checks.throwUninitialized(StringDecoder.decodeXor(221, s));
                    throw null;
                }
                StyleSettingsFragment.hideKeyboard(inputField);
                return true;
            }
            default: {
                // Default covers every code above 3 and negative codes, all treated as
                // TextFieldHost targets; a target of another type fails this cast.
                TextFieldHost host = (TextFieldHost) target;
                if (actionId != 6) {
                    return false;
                }
                View field = host.inputField;
                if (field == null) {
                    int seed = ClientStreamTracer$1.equals();
                    int remainder = (seed << 2) % seed;
                    String s;
                    if (remainder == 0) {
                        s = "";
                    } else {
                        s = ClientStreamTracer$1.equals("", 8);
                    }
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(s, 75));
                    throw null;
                }
                field.clearFocus();
                EditText inputField = host.inputField;
                if (inputField == null) {
                    int seed = ClientStreamTracer$1.equals();
                    int remainder = (seed << 2) % seed;
                    String s;
                    if (remainder != 0) {
                        s = ClientStreamTracer$1.equals("", 81);
                    } else {
                        s = "";
                    }
                    Checks.throwUninitialized(ClientStreamTracer$1.equals(s, 637));
                    throw null;
                }
                TextFieldHost.hideKeyboard(inputField);
                return true;
            }
        }
    }
}
