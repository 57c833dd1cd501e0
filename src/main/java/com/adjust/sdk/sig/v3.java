/*
 * Static helpers that open a named preference file for editing and append decoded strings to a
 * caller's StringBuilder.
 */
package com.adjust.sdk.sig;

import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;

public abstract class v3 {
    /**
     * Returns an editor only, so changes stay pending until the caller calls apply or commit.
     */
    public static SharedPreferences.Editor b(final Context context, final String str, int xorKey, int mode) {
        return context
                .getSharedPreferences
                (
                        StringDecoder.decodeXor(xorKey, str),
                        mode
                )
                .edit()
                ;
    }

    public static String c(int xorKey, String str, StringBuilder builder) {
        // The builder is mutated, so its whole content is returned, not just the appended part.
        builder.append(ClientStreamTracer$1.equals(str, xorKey));
        return builder.toString();
    }

    public static int a(int xorKey, String str, StringBuilder builder, int i) {
        builder.append(ClientStreamTracer$1.equals(str, xorKey));
        builder.append(i);
        return ClientStreamTracer$1.equals();
    }
}
