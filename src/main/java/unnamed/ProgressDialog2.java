package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

// The spinning progress dialog that the screens show while they wait for work.
public class ProgressDialog2 extends ProgressDialog {
    // What a dialog used as an options menu hands its choices to (NonDrmBookListFragment's DialogBuilder).
    public Object callback;
    // The SyncStore that built the dialog (its message dialog role).
    public Object syncStore;
    // Made in the (context, kind) form: the caller gives it a view of its own.
    public boolean ownContent;

    public ProgressDialog2(Context context) {
        super(context);
    }

    // The first commit's (context, text) form: the string the wait shows beside the spinner
    public ProgressDialog2(Context context, int message) {
        super(context);
        setMessage(context.getText(message));
    }

    // The first commit's (context, kind) form: the DRM-free list's options (1) and SyncStore's message dialog (0)
    public ProgressDialog2(Context context, byte kind) {
        super(context);
        this.ownContent = true;
    }

    // The spinner's layout, which would take the place of a view of the caller's own, is left out for that form.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!ownContent) {
            super.onCreate(savedInstanceState);
        }
    }
}
