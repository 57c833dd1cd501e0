/*
 * Forwards each launch to SplashActivity, passing along a char-sequence extra as schemelink when
 * the incoming action matches a derived string. Every string used for the action check and the
 * extra names comes from ClientStreamTracer$1 and StringDecoder calls made just before use. The
 * new activity is started with a fixed flag set.
 */
package jp.galnorex.kreader.android.epub.startup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import io.grpc.ClientStreamTracer$1;

import unnamed.BaseActivity;
import unnamed.DeviceUtil;
import unnamed.StringDecoder;

public class SendstartActivity extends BaseActivity
{
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On tablets the requested orientation is reset to -1 before the intent is handled.
        if (DeviceUtil.isTablet()) {
            this.setRequestedOrientation(-1);
        }
        String schemelink = null;
        final Intent intent = new Intent(this.getApplicationContext(), SplashActivity.class);
        final String action = this.getIntent().getAction();
        // Each key below is chosen by a seed taken from ClientStreamTracer$1 before decoding
        final int actionSeed = ClientStreamTracer$1.equals();
        // With a seed of 3, (3 << 1) % 3 is 0, so the empty key is used; a zero seed makes the
        // modulo throw ArithmeticException.
        final String actionKey = (actionSeed << 1) % actionSeed != 0 ? StringDecoder.decode(68, "") : "";
        if (TextUtils.equals(action, ClientStreamTracer$1.equals(actionKey, 24))) {
            final Bundle extras = this.getIntent().getExtras();
            final int extraSeed = ClientStreamTracer$1.equals();
            final String extraKey = (extraSeed << 2) % extraSeed == 0 ? "" : StringDecoder.decode(9, "");
            schemelink = extras.getCharSequence(ClientStreamTracer$1.equals(extraKey, 197)).toString();
            final int discardedSeed = ClientStreamTracer$1.equals();
            final String discardedKey = discardedSeed * 5 % discardedSeed == 0 ? "" : StringDecoder.decode(57, "");
            ClientStreamTracer$1.equals(discardedKey, -29);
        }
        final int linkSeed = ClientStreamTracer$1.equals();
        final String linkKey = linkSeed * 5 % linkSeed == 0 ? "" : StringDecoder.decode(112, "");
        // schemelink stays null unless the action matched, yet the extra is still put.
        intent.putExtra(ClientStreamTracer$1.equals(linkKey, 1425), schemelink);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(268468224);
        this.startActivity(intent);
    }
}
