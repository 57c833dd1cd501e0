/*
 * Passes a context and receiver class unchanged to the IntBlock constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextReceiverBinder extends IntBlock {
    public ContextReceiverBinder(Context context, Class receiver) {
        super(context, receiver);
    }
}
