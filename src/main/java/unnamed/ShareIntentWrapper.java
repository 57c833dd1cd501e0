package unnamed;

import android.content.Intent;

// A share screen's intent, as one entry of the list of share targets.
public final class ShareIntentWrapper {
    public final Intent intent;

    public ShareIntentWrapper(Intent intent) {
        this.intent = intent;
    }
}
