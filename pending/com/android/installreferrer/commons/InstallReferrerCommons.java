/*
 * Writes a log line at verbose or warn level only when Log.isLoggable allows the tag at that
 * level, and swallows an InstallReferrerCommons$IOException raised inside.
 */
package com.android.installreferrer.commons;

import android.util.Log;

public final class InstallReferrerCommons {
    public static void logVerbose(String tag, String message) {
        try {
            // 2 is Log.VERBOSE.
            boolean isLoggable = Log.isLoggable(tag, 2);
            if (isLoggable) {
                Log.v(tag, message);
            }
        } catch (InstallReferrerCommons$IOException exp) {
            InstallReferrerCommons$IOException error = exp;
            return;
        }
    }

    public static void logWarn(String tag, String message) {
        try {
            // 5 is Log.WARN.
            boolean isLoggable = Log.isLoggable(tag, 5);
            if (isLoggable) {
                Log.w(tag, message);
            }
        } catch (InstallReferrerCommons$IOException exp) {
            InstallReferrerCommons$IOException error = exp;
            return;
        }
    }
}
