package unnamed;

import android.content.Intent;

/** Reads the LINE login screen's result from the intent that it returns (see SignInResult). */
public final class SignInResults {
    public static final String EXTRA_RESULT = "line_login_result";

    // No intent, or one without a result: the login was cancelled.
    public static SignInResult fromIntent(Intent intent) {
        Object result = intent == null ? null : intent.getSerializableExtra(EXTRA_RESULT);
        if (result instanceof SignInResult) {
            return (SignInResult) result;
        }
        return new SignInResult(SignInResult.Status.CANCEL, null, null, null, "no login result");
    }
}
