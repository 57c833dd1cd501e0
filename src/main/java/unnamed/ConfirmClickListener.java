package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

// The positive button of a confirmation dialog, by kind: 24 closes the error dialog of an item list that could not
// be loaded (ClickActionListener2).
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final byte kind;
    // kind 2's folder, its storage and the preferences it is kept in
    public FileWrapper folder;
    public ExtraValues storage;
    public SharedPreferences preferences;

    public ConfirmClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Kind 2: the custom storage browser's question whether to use the picked folder (ShelfActionHandler kind 26's
    // showConfirmDialog): yes keeps the folder's path in the preferences under the storage's own key, where
    // ReaderWebViewClient reads it back as the folder already set for that storage.
    public ConfirmClickListener(ShelfActionHandler owner, FileWrapper folder, ExtraValues storage, SharedPreferences preferences) {
        this.owner = owner;
        this.kind = 2;
        this.folder = folder;
        this.storage = storage;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 2: {
                String key = this.storage == ExtraValues.DEFAULT ? ClientStreamTracer$1.equals("", 793) : ClientStreamTracer$1.equals("", 819);
                this.preferences.edit().putString(key, this.folder.getAbsolutePath()).apply();
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
