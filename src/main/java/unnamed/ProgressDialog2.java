package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

// The spinning progress dialog that the screens show while they wait for work.
public class ProgressDialog2 extends ProgressDialog {
    // What a dialog used as an options menu hands its choices to (NonDrmBookListFragment's DialogBuilder).
    public Object callback;
    // The SyncStore that built the dialog (its message dialog role).
    public Object syncStore;

    public ProgressDialog2(Context context) {
        super(context);
    }

    public ProgressDialog2(Context context, int theme) {
        super(context, theme);
    }
}
