/*
 * Adapts one result callback to three receiver shapes chosen by the type byte: 0 answers a
 * CallbackDelegate with a result code and a bundle, 1 gives a MultiCallback2 a list of parcels,
 * and any other value rebuilds framework MediaBrowser items and sends them through a
 * MediaBrowserService.Result taken from a FlutterBridge. The target object is cast to the matching
 * class on each call, so type and target must agree when constructed. detach2 follows the same
 * split for types 1 and 2.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Forwards media browser results to one of three receivers, chosen by type.
 */
public final class ResultSenderTask extends ResultHandle {
    public final Object target;
    public final byte type;

    public ResultSenderTask(Object receiver, Object delegate, byte type) {
        super(receiver);
        this.type = type;
        this.target = delegate;
    }

    /**
     * Delivers the items to the receiver; items are passed on as parcels for types 1 and 2.
     * @param list the result items, or null
     */
    @Override
    public final void onResult(ImmutableObjectList list) {
        ArrayList parcels;
        Object target = this.target;
        if (type == 0) {
            CallbackDelegate b = (CallbackDelegate) target;
            // When bit 4 of the inherited state is set, -1 with no bundle is sent and the list is
            // ignored.
            if ((state & 4) != 0) {
                b.sendResult(-1, (Bundle)null);
            } else {
                if (list != null) {
                    Bundle bundle = new Bundle();
                    // The items are copied into a MediaItem array under the key search_results and
                    // sent with code 0; a null list falls through to -1 below.
                    bundle.putParcelableArray("search_results",
                            (Parcelable[]) list.toArray(new MediaBrowserCompat.MediaItem[0]));
                    b.sendResult(0, bundle);
                    return;
                }
                b.sendResult(-1, (Bundle)null);
            }
        } else if (type == 1) {
            MultiCallback2 callback = (MultiCallback2) target;

            parcels = null;
            if (list != null) {
                parcels = new ArrayList();

                MediaBrowserCompat.MediaItem item;
                Parcel parcel;
                // Each item is written into its own freshly obtained parcel; the parcels are
                // passed on with their position still at the end of the written data.
                for (Iterator iterator = list.iterator(); iterator.hasNext(); parcels.add(parcel)) {
                    item = (MediaBrowserCompat.MediaItem) iterator.next();
                    parcel = Parcel.obtain();
                    item.writeToParcel(parcel, 0);
                }
            }

            callback.sendResult(parcels);
        } else {
            parcels = null;
            if (list != null) {
                parcels = new ArrayList();

                MediaBrowserCompat.MediaItem item;
                Parcel parcel;
                for (Iterator iterator = list.iterator(); iterator.hasNext(); parcels.add(parcel)) {
                    item = (MediaBrowserCompat.MediaItem) iterator.next();
                    parcel = Parcel.obtain();
                    item.writeToParcel(parcel, 0);
                }
            }
            FlutterBridge msc = (FlutterBridge) target;

            byte state = this.state;
            MediaBrowserService.Result result = (MediaBrowserService.Result) msc.target;
            try {
                // The handle's state is copied into the framework result by reflection before
                // sending; if access is refused a warning is logged and the result is still sent.
                MbsFlagsAccessor.resultFlagsField.setInt(result, state);
            } catch (IllegalAccessException e) {
                Log.w("MBSCompatApi26", e);
            }
            if (parcels == null) {
                result.sendResult((ArrayList)null);
                return;
            }
            ArrayList items = new ArrayList();
            int size = parcels.size();

            for (int i = 0; i < size; ++i) {
                Parcel parcel = (Parcel) parcels.get(i);
                // Writing left the position at the end, so it is reset to 0 before the framework
                // item is read back; the parcel is recycled once read.
                parcel.setDataPosition(0);
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            result.sendResult(items);
        }
    }


    /**
     * Detaches the underlying framework result for types 1 and 2.
     */
    @Override
    public final void detach2() {
        switch (type) {
            case 1:
                Object target = this.target;
                MultiCallback2 multiCa2llback2 = (MultiCallback2)target;
                ((MediaBrowserService.Result) multiCa2llback2.payload).detach();
                break;

            case 2:
                target = this.target;
                FlutterBridge msc = (FlutterBridge) target;
                MediaBrowserService.Result result = (MediaBrowserService.Result) msc.target;
                result.detach();
                break;

            default:
                super.detach2();
        }
    }
}
