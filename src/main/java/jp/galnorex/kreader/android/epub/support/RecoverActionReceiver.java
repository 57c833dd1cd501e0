/*
 * Reads the action of an incoming broadcast and compares it in turn against six decoded action
 * strings. None of the branches calls anything, so the receiver returns with no side effect for
 * any action.
 */
package jp.galnorex.kreader.android.epub.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public class RecoverActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null action throws NullPointerException at the first equals call.
        String action = intent.getAction();

        if (!action.equals(StringDecoder.decode(52, ""))) {
            if (!action.equals(StringDecoder.decode(95, ""))) {
                if (!action.equals(StringDecoder.decode(19, ""))) {
                    if (!action.equals(StringDecoder.decode(30, ""))) {
                        if (!action.equals(StringDecoder.decode(851, ""))) {
                            if (action.equals(StringDecoder.decode(53, ""))) {
                            }
                        }
                    }
                }
            }
        }
    }
}
