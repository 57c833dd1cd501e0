/*
 * Runnable whose kind picks one of two actions on an UploadTask's Logger4 payload. Kind 0 sets the
 * secondary text of a sync store to a string resource followed by the progress text. Any other
 * kind posts a TaskRunnable of kind 7 to the host activity's UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ResourceRunnable implements Runnable {
    public final byte kind;
    public final UploadTask owner;

    public ResourceRunnable(UploadTask owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UploadTask this$0 = this.owner;
        byte b = this.kind;
        switch (b) {
            case 0:
                // The payload's registry serves as the Context for the resource lookup, and its
                // worker leads to the sync store.
                Logger4 logger = (Logger4) this$0.payload;
                ((SyncStore) ((ProgressDialog2) logger.worker).syncStore).setSecondaryText(((Context) logger.registry).getResources().getString(2131887719) + ((String) logger.progressText));
                return;
            default:
                ((Activity) ((Logger4) this$0.payload).host).runOnUiThread(new TaskRunnable(this, (byte) 7));
                return;
        }
    }
}
