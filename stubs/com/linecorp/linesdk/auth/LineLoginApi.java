// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): reads the answer of the LINE login screen. The
// stand-in screen answers with no result, which is a cancelled login.
package com.linecorp.linesdk.auth;

import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;

public final class LineLoginApi {
    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null, null, new LineApiError("login cancelled"));
    }
}
