/*
 * Client-side binder proxy for an event-handler interface. onEvent packs two strings, a Bundle and
 * a long into a request parcel and sends it as transaction 1. getVersion sends an empty request as
 * transaction 2 and reads a single int back from the reply parcel before recycling it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxy implements EventHandler
{
    public EventHandlerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte)3);
    }
    
    @Override
    public final int getVersion() {
        final Parcel transactForReply = this.transactForReply(2, this.createRequestParcel());
        final int int1 = transactForReply.readInt();
        transactForReply.recycle();
        return int1;
    }
    
    @Override
    public final void onEvent(final String s, final String s2, final Bundle bundle, final long n) {
        final Parcel requestParcel = this.createRequestParcel();
        requestParcel.writeString(s);
        requestParcel.writeString(s2);
        ParcelUtils2.writeParcelable(requestParcel, bundle);
        requestParcel.writeLong(n);
        this.transactAndRecycle(1, requestParcel);
    }
}
