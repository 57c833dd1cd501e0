/*
 * Writes verbose log lines, each a message followed by the current time, only when a map passed at
 * construction holds a matching flag value.
 */
package com.adjust.sdk.sig;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import unnamed.StringDecoder;

public final class z1
{
    public final SimpleDateFormat a;
    public final boolean b;

    public z1(Map map)
    {
        a = new SimpleDateFormat(StringDecoder.decodeXor(-37, ""), Locale.US);
        final Object obj = StringDecoder.decodeXor(3, "");
        final Object obj1 = map.get(obj);
        final Object obj3 = StringDecoder.decodeXor(4, "");
        // A missing key gives null, which equals rejects, so logging stays off.
        b = obj3.equals(obj1);
    }
    public final void a(String msg)
    {
        final String tag = StringDecoder.decodeXor(68, "");

        if(!b)
        {
            return;
        }


        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(msg);
        // The timestamp is appended directly after the message, with no separator.
        stringbuilder.append(a.format(new Date(System.currentTimeMillis())));


        String s1 = stringbuilder.toString();
        Log.v(tag, s1);

    }

}
