/*
 * Wraps a nonzero Integrity API error code in a Status, with a message built from the code and a
 * description and reference anchor looked up in StatusCodes. It also keeps a cause that getCause
 * returns.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import util001.framework.init.AA;

public final class IntegrityApiException extends StatusException {

    public final Throwable cause;

    public IntegrityApiException(int errorCode, Throwable cause) {
        super(new Status(errorCode, messageFor(errorCode), null, null));
        // The zero check can only run after the super call, so the Status has already been built
        // when it rejects the code.
        if (errorCode == 0) {
            ThrowingAdapter.throwIllegalArgument("ErrorCode should not be 0.");
        }
        this.cause = cause;
    }

    private static String messageFor(int errorCode) {
        Locale locale = Locale.ROOT;
        HashMap descriptions = StatusCodes.descriptions;
        Integer code = errorCode;
        String detail;
        // Detail is added only when both maps hold the code; a code missing from either map gives
        // "Integrity API error (n): " followed directly by AA.MB.
        if(descriptions.containsKey(code) && StatusCodes.anchors.containsKey(code)) {
            detail = (String)descriptions.get(code)
                    +" (https://developer.android.com/google/play/integrity/reference/com/google/android/play/core/integrity/model/IntegrityErrorCode.html#"
                    + (String)StatusCodes.anchors.get(code)
                    + ")";
        }else {
            detail = "";
        }
        return "Integrity API error ("
                +errorCode
                +"): "+detail+ AA.MB;
    }

    @Override
    public final Throwable getCause() {
        // Returns the cause passed to the constructor, so a cause set later through initCause is
        // not what callers see.
        synchronized (this) {
            return this.cause;
        }
    }
}
