/*
 * Handles a broadcast whose action equals the string from StringDecoder.decode(3, ...): if the
 * Facebook SDK is initialized, it reads the session of the current AppController snapshot as an
 * AccessToken and sends a change broadcast for it.
 */
package com.facebook;

import unnamed.Checks;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppController;
import unnamed.ErrorThrower;
import unnamed.StringDecoder;

public final class CurrentAccessTokenExpirationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        StringDecoder.decode(3, "");
        // getClass here and on intent below throws NullPointerException early for a null argument.
        context.getClass();
        StringDecoder.decode(136, "");
        intent.getClass();
        if (!Checks.areEqual(StringDecoder.decode(3,
                ""), intent.getAction()) || !FacebookSdk.isInitialized()) {
            return;
        }
        AppController appController = AppController.helper.snapshot();
        AccessToken accessToken = (AccessToken) appController.session;
        // The same token is passed as both arguments.
        appController.sendChangeBroadcast(accessToken, accessToken);
    }
}
