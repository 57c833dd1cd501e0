/*
 * At class load, builds the client key and the SignIn.API entry that pairs it with a new Chapter;
 * the two Scope objects are created but not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInApi {
    public static final SignInClientKey clientKey;
    public static final BookEntry api;

    static {
        final Chapter chapter = new Chapter();
        clientKey = new SignInClientKey((byte) 0);
        new Scope(1, "profile");
        new Scope(1, "email");
        api = new BookEntry("SignIn.API", clientKey, chapter);
    }
}
