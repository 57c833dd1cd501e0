// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk), which no registry here serves. Sign-in with LINE is not
// rebuilt: the screen only closes when the login flow reports back.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;

public class LineAuthenticationActivity extends Activity {
    // Called with the login result once the flow ends.
    public void a(Object result) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
