/*
 * Static wrappers over Android calls: typed lookups of a Messenger intent extra and a
 * PendingIntent bundle entry by fixed key, and starting stylus handwriting on a view.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class CompatHelper {
    public static Object getClientCallbackMessenger(Intent i) {
        // The typed getter yields null when the extra is missing or is not a Messenger.
        return i.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getDialogIntent(Bundle resultData) {
        return resultData.getParcelable("dialog.intent", PendingIntent.class);
    }

    public static void startStylus(InputMethodManager manager, View view) {
        manager.startStylusHandwriting(view);
    }
}
