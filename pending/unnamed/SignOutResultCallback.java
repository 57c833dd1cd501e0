/*
 * Handles a sign-out result. It clears the stored default account id and, when an id was stored,
 * that account's saved account and options entries. It reconnects the client when status field a
 * is zero or less and the controller is ready. It then passes the status on, and disconnects the
 * second client when revokeAccess is set.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class SignOutResultCallback implements ResultCallback2 {
    public final ApiClient2 signInClient;
    public final ResultCallback resultCompleter;
    public final boolean revokeAccess;
    public final GoogleApiClient revokeCallback;

    public SignOutResultCallback(final ApiClient2 signInClient, final ResultCallback resultCompleter, final boolean revokeAccess, final GoogleApiClient revokeCallback) {
        this.signInClient = signInClient;
        this.resultCompleter = resultCompleter;
        this.revokeAccess = revokeAccess;
        this.revokeCallback = revokeCallback;
    }

    @Override
    public final void onResult(final Result2 result) {
        final Status status = (Status) result;
        final ApiClient2 signInClient = this.signInClient;
        final PreferenceStorage storage = PreferenceStorage.getInstance(signInClient.context);
        final String accountId = storage.getString("defaultGoogleSignInAccount");
        // The default entry is removed before the id is tested, so it is cleared even when empty.
        storage.remove("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountId)) {
            storage.remove(PreferenceStorage.buildKey("googleSignInAccount", accountId));
            storage.remove(PreferenceStorage.buildKey("googleSignInOptions", accountId));
        }
        if (status.a <= 0) {
            final ServiceController controller = signInClient.controller;
            // A null controller or one that is not ready skips the reconnect.
            if (controller != null) if (controller.isReady()) {
                signInClient.disconnect();
                signInClient.connect();
            }
        }
        // The result is set only after storage is cleared and any reconnect has started.
        this.resultCompleter.setResult(status);
        if (true == this.revokeAccess) this.revokeCallback.disconnect();
    }
}
