/*
 * Mutable copy of Google sign-in settings. The empty constructor starts with empty scope and
 * extension collections, and the second fills every field from an existing GoogleSignInOptions so
 * the values can be changed without touching that object.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;

public final class GoogleSignInConfig {

    public HashSet scopes;
    public boolean idTokenRequested;
    public String serverClientId;
    public boolean serverAuthRequested;
    public boolean forceCodeForRefreshToken;
    public Account account;
    public String hostedDomain;
    public HashMap extensions;
    public String logId;

    public GoogleSignInConfig() {
        scopes = new HashSet();
        extensions = new HashMap();
    }

    public GoogleSignInConfig(GoogleSignInOptions options) {
        // Runs the empty constructor first so both collections exist before being replaced.
        this();
        // Fails before any field of options is read.
        CommonUtils2.checkNotNull(options);
        // A new set, so adding scopes here leaves the source options' set unchanged.
        scopes = new HashSet(options.b);
        idTokenRequested = options.e;
        serverAuthRequested = options.f;
        forceCodeForRefreshToken = options.d;
        serverClientId = options.g;
        account = options.c;
        hostedDomain = options.r;
        extensions = GoogleSignInOptions.c(options.s);
        logId = options.t;
    }
}
