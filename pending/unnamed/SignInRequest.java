/*
 * Parcelable sign-in settings: a version, an account, flags and a GoogleSignInAccount. They are
 * written as one parcel object with numbered fields 1 to 4.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Configuration for a sign-in request.
 */
public final class SignInRequest extends SafeParcelableBase {
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int flags;
    public final int version;
    public static final Parcelable.Creator<SignInRequest> CREATOR = new ParcelableFactory((byte) 0);

    public SignInRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to endObjectHeader, so every field write must sit
        // between these two calls.
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        // Int fields 1 and 3 are written as a header and then the raw int; the size argument 4
        // matches the four bytes writeInt adds.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        // The parcel flags from the caller go to nested objects, while field 3 stores this.flags,
        // the request's own flags.
        ParcelWriter.writeObject(dest, 2, account, flags);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.flags);
        ParcelWriter.writeObject(dest, 4, signInAccount, flags);
        ParcelWriter.endObjectHeader(start, dest);
    }
}
