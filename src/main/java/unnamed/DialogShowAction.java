/*
 * Dialog show listener whose kind picks one of two actions once the dialog is visible. Kind 0 caps
 * a list view at 150dp high; any other kind asks the input method manager to show the soft
 * keyboard for an edit text. The callback and view must be the types that the chosen branch casts
 * them to.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;

public final class DialogShowAction implements DialogInterface.OnShowListener {
    public final byte kind;
    public final KeyEvent.Callback callback;
    public final View view;

    public DialogShowAction(KeyEvent.Callback callback, View view, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        byte kind = this.kind;
        View view = this.view;
        KeyEvent.Callback callback = this.callback;
        switch (kind) {
            case 0:
                // Cap the list height at 150dp (the bookshelf editor's and the bookshelf's title lists).
                int maxHeight = (int) (((android.app.Activity) callback).getResources().getDisplayMetrics().density * 150.0f);
                View view2 = (ListView) view;
                int height = view2.getHeight();
                // Only a list taller than the cap is shrunk; a shorter one keeps its own height.
                if (height > maxHeight) {
                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                    layoutParams.height = maxHeight;
                    view2.setLayoutParams(layoutParams);
                    return;
                }
                return;
            default:
                // The context comes from the activity behind the viewer menu; the input method
                // service is looked up by a decoded name, and the keyboard is shown with no flags.
                Context context = EpubViewerMenu.activityOf((EpubViewerMenu) callback);
                int seed = ClientStreamTracer$1.equals();
                String key = ((seed << 1) % seed == 0) ? "" : ClientStreamTracer$1.equals("", 33);
                ((InputMethodManager) context.getSystemService(ClientStreamTracer$1.equals(key, -27))).showSoftInput((EditText) view, 0);
        }
    }
}
