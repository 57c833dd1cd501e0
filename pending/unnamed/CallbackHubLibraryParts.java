/*
 * Routes each callback interface method to the object in target, cast to the type that the hub's
 * creator paired with its kind. The two-argument constructor stores any pair as given. The Group2
 * constructor installs a MultiCallback2 of kind 15 wrapping this hub as the handler of a new
 * ByteWrapperBase channel, and leaves target null. The DataWriter constructor wraps the writer in
 * a CopyTask. Only onSuccess and toString look at kind; the other methods cast target directly, so
 * each must be called only on a hub whose target has that method's type.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.grpc.ClientStreamTracer$1;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

// The kinds of CallbackHub that are decompiled library internals, moved here verbatim so that the hub compiles: the
// Flutter engine's channel set-up (24, 11) and binary messenger (2, made by Group2), a reactive observer's
// subscription, value, error and completion (15, made by MappingObserver), the fragment manager's permission
// result and Glide's request-manager tree node (29, made by RequestManagerFragment, its text). This file stays in
// pending/.
public final class CallbackHubLibraryParts implements DataWriter, EventHandler, androidx.activity.result.ActivityResultCallback {
    public final byte kind;
    public Object target;

    /**
     * Kind and target are stored with no check, so a wrong pairing shows up only later, as a
     * ClassCastException in whichever method casts target.
     */
    public CallbackHubLibraryParts(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    public CallbackHubLibraryParts(Group2 group2) {
        this.kind = 24;
        MultiCallback2 callback = new MultiCallback2(this, (byte) 15);
        int seed = ClientStreamTracer$1.equals();
        String s = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 2) : "";
        String name = ClientStreamTracer$1.equals(s, 1127);
        MessageCodec codec = MessageCodec.DEFAULT;
        // The channel is built on group2 with the DEFAULT codec, and the callback is set as its
        // handler; the channel object itself is not stored, and target stays null for kind 24.
        new ByteWrapperBase(group2, name, codec, (byte) 5).setHandler(callback);
    }

    public CallbackHubLibraryParts(DataWriter dataWriter) {
        this.kind = 11;
        Object defaultTask = CopyTask.DEFAULT;
        int seed = ClientStreamTracer$1.equals();
        String s = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 126) : "";
        String name = ClientStreamTracer$1.equals(s, 1581);
        MessageDecoder decoder = MessageDecoder.INSTANCE;
        // For kind 11, target is the CopyTask built around dataWriter with decoder INSTANCE and a
        // false flag, not the writer itself.
        this.target = new CopyTask(dataWriter, name, decoder, (byte) 11, false);
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        // The handle is attached to the MappingObserver in target with no kind check.
        SubscriptionUtils.attach((MappingObserver) this.target, handle);
    }

    @Override
    public final void onSuccess(Object object) {
        // Only kind 15 forwards the value to the observer's downstream; every other kind drops it
        // without a trace.
        switch (this.kind) {
            case 15:
                ((Notification2) ((MappingObserver) this.target).downstream).onDocument(object);
                return;
        }
    }

    /**
     * The name, buffer and reply callback pass unchanged to the ItemPicker target's send.
     */
    @Override
    public final void writeData(String string, ByteBuffer byteBuffer, ReplyCallback replyCallback) {
        ((ItemPicker) this.target).send(string, byteBuffer, replyCallback);
    }

    @Override
    public final void writeHeader(String string, MessageHandler messageHandler) {
        ((ItemPicker) this.target).register(string, messageHandler);
    }

    /**
     * Unlike onSuccess, error and completion reach the downstream whatever the kind.
     */
    @Override
    public final void onError(Throwable throwable) {
        ((Notification2) ((MappingObserver) this.target).downstream).onError(throwable);
    }

    public final void onComplete() {
        ((Notification2) ((MappingObserver) this.target).downstream).onComplete();
    }

    @Override
    public final void onActivityResult(Object object) {
        // Turns the permission-to-granted map into the two arrays that
        // Fragment.onRequestPermissionsResult expects. A map's keySet and values views iterate in
        // the same order, so index i of permissions matches index i of grantResults. For
        // {CAMERA=true, RECORD_AUDIO=false} the result is grantResults {0, -1}, the values of
        // PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        Map map = (Map) object;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList list = new ArrayList<>(map.values());
        int[] grantResults = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // A null value in the map would throw NullPointerException when it is unboxed here.
            boolean granted = (Boolean) list.get(i);
            grantResults[i] = granted ? 0 : -1;
        }
        // The request is taken from the head of H, so results are matched to requests in the order
        // those requests were queued. With nothing queued, the result is logged and dropped.
        FragmentRequest request = (FragmentRequest) fragmentManager.H.pollFirst();
        if (request == null) {
            Log.w("", "" + this);
            return;
        }
        String fragmentWho = request.fragmentWho;
        int requestCode = request.requestCode;
        Fragment fragment = fragmentManager.c.c(fragmentWho);
        // If no fragment is found under the request's fragmentWho, the result is logged and never
        // delivered.
        if (fragment == null) {
            Log.w("", "" + fragmentWho);
            return;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final String toString() {
        // Kind 29 appends the RequestManagerFragment target to the default Object string; every
        // other kind returns the default string alone.
        switch (this.kind) {
            case 29: {
                StringBuilder builder = new StringBuilder().append(super.toString());
                int seed = ClientStreamTracer$1.equals();
                String s = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 104);
                return builder.append(ClientStreamTracer$1.equals(s, -4)).append((RequestManagerFragment) this.target).append("").toString();
            }
            default:
                return super.toString();
        }
    }
}
