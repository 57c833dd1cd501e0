package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Confirms a notice and then shows the dialog that the notice came before (builder), if there is one. */
public final class BuilderClickListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;
    public final byte kind;

    public BuilderClickListener(AlertDialog.Builder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.builder != null) {
            this.builder.show();
        }
    }
}
