/*
 * Loads fonts through TypefaceLoader.getFontSync when run, with type choosing the payload's shape.
 * Type 0 means a single FontQuery, which is wrapped in a one-item unmodifiable list. Any other
 * value means the payload is already a list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ListLoadCallable implements Callable
{
    public final Object payload;
    public final String path;
    public final byte type;
    public final Context context;
    public final int limit;


    public ListLoadCallable(String path, Context context, Object payload, int limit, byte type)
    {
        this.type = type;
        this.path = path;
        this.context = context;
        this.payload = payload;
        this.limit = limit;
    }


    @Override
    public final Object call()
    {
        switch(type)
        {
            case 0:
                ArrayList list = new ArrayList<>(1);
                // This is outside the try, so a NullPointerException from a null payload or a
                // ClassCastException from a wrong type leaves call.
                list.add(Objects.requireNonNull((FontQuery) payload));
                return TypefaceLoader.getFontSync(path, context, Collections.unmodifiableList(list), limit);

            default:
                try
                {
                    return TypefaceLoader.getFontSync(path, context, (List) payload, limit);
                }
                catch(Throwable t)
                {
                    // Any failure in the list branch, including a payload that is not a List, is
                    // returned as Notification3(-3) instead of being thrown.
                    return new Notification3(-3);
                }
        }
    }
}
