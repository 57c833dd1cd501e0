/*
 * Holds a type byte and three untyped slots whose meaning depends on that byte. For type 5 it
 * builds a named chain of TaggedHolder nodes, and toString prints the name followed by every value
 * after the head node in braces.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.SystemClock;


import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import util001.framework.init.InitConstants;

public class ApiTask
{
    // Selects how config, data and state are interpreted
    public final byte type;
    public Object config;
    public Object data;
    public Object state;

    // The Google libraries' roles of this class (types 0 to 2, 6, 8 and the uploads) are in ApiTaskLibraryParts.

    public ApiTask(String s) 
    {
        type = 5;
        // The head node is a sentinel: state and data both start at it, and toString never prints
        // its own value.
        TaggedHolder holder = new TaggedHolder((byte) 29, false);
        state = holder;
        data = holder;
        config = s;
    }

    public ApiTask(Object obj, Serializable serializable, Object obj1, byte byte0)
    {
        // Arguments are not stored in order: the first goes to state, the second to config and the
        // third to data.
        type = byte0;
        state = obj;
        config = serializable;
        data = obj1;
    }

    @Override
    public final String toString() {
        switch(type)
        {
        default:
            return super.toString();

        case 5:
            StringBuilder stringbuilder = new StringBuilder(32);
            stringbuilder.append((String)config);
            stringbuilder.append('{');
            TaggedHolder holder;
            boolean flag;
            // The walk starts from the head's second link and stops at null, so a chain with only
            // the head prints as name{}.
            for(holder = (TaggedHolder)state, flag = false; (holder = (TaggedHolder)holder.second) != null;)
            {
                Object obj = holder.first;
                if(flag)
                    stringbuilder.append(", ");
                if(obj != null && obj.getClass().isArray())
                {
                    // Wrapping the value lets deepToString handle primitive and nested arrays, and
                    // cutting the outer brackets turns int[]{1, 2} into "[1, 2]".
                    String obj1 = Arrays.deepToString(new Object[] {
                        obj
                    });
                    stringbuilder.append(obj1, 1, obj1.length() - 1);
                } else
                {
                    stringbuilder.append(obj);
                }
                flag = true;
            }

            stringbuilder.append('}');
            return stringbuilder.toString();
        }
    }

}
