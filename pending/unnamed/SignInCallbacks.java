/*
 * Callback object registered under the sign-in callbacks interface descriptor. onTransact reads
 * parcelables from the data parcel and, depending on the transaction code and the kind byte, sets
 * a Status on the pending result. Codes it does not handle return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbacks extends BaseHolder implements IInterface {
    /**
     * Picks the accepted transaction: 0 accepts only code 102 and 1 only code 103. With any other
     * value, both codes throw UnsupportedOperationException.
     */
    public final byte kind;
    public final ParcelableResultCallback callback;

    public SignInCallbacks(ParcelableResultCallback callback, byte kind) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", (byte) 5);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // The callback is used through its BasePendingResult type, so setResult completes that
        // pending result.
        BasePendingResult result = this.callback;
        byte kind = this.kind;
        switch (code) {
            case 101: {
                // The account and then the status are read from the parcel before the call below.
                // If that call returns, the transaction is reported as unhandled.
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.createParcelable(data, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                CodedHandler.throwUnsupported();
                return false;
            }
            case 102: {
                Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                switch (kind) {
                    case 0:
                        result.setResult(status);
                        // Runs after setResult, so the result is already delivered when the reply
                        // reports success.
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            case 103: {
                Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                switch (kind) {
                    case 1:
                        result.setResult(status);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            default:
                return false;
        }
    }
}
