// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk), which no registry here serves. Sign-in with LINE is not
// rebuilt: the screen that DeviceUtil.createLoginIntent opens is a plain activity, and leaving it answers
// RESULT_CANCELED, a cancelled login.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;

public class LineAuthenticationActivity extends Activity {
}
