package jp.galnorex.kreader.android.epub.widget;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

/** Presses a soft keyboard's action key on a field: a field of several lines takes it as a new line, another gets its action. */
public final class SoftKeyboard {
    private SoftKeyboard() {
    }

    public static void pressActionKey(TextView field) {
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            connection.commitText("\n", 1);
        } else {
            connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }
}
