package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashMap;

// Kinds of CallbackHandler that nothing in the tree creates (only kind 0, the alert dialog's, and kind 1, the book
// list's tab row, are created): the decompiled library copies' handlers (local broadcast delivery, the media browser
// service's client requests, a work queue's and the message-callback default), moved here verbatim so that
// CallbackHandler compiles.
public final class CallbackHandlerUncreatedRoles extends Handler {

    private static final byte CALLBACK_HANDLER_BROADCAST_MANAGER = 2;
    private static final byte CALLBACK_HANDLER_MEDIA_BROWSER = 3;
    private static final byte CALLBACK_HANDLER_WORK = 4;

    public final byte kind;
    public Object target;

    /**
     * For the media browser kind, target is the service wrapped in an ActionHandler, not the
     * service itself.
     */
    public CallbackHandlerUncreatedRoles(BrowserServiceBase service) {
        this.kind = CALLBACK_HANDLER_MEDIA_BROWSER;
        this.target = new ActionHandler(service, (byte) 13);
    }

    @Override
    public void handleMessage(Message msg) {
        switch(this.kind) {
            case CALLBACK_HANDLER_BROADCAST_MANAGER: {
                // Only what 1 drains the queue; any other code goes to the base Handler.
                if(msg.what != 1) {
                    super.handleMessage(msg);
                    return;
                }

                BroadcastManagerCompat manager = (BroadcastManagerCompat)this.target;
                // Loops until the queue is empty, so broadcasts queued while delivering are sent
                // in the next pass.
                while(true) {
                    MultiCallback[] records;
                    int count;
                    // The queue is copied and cleared under the receiverMap lock, so onReceive
                    // runs with no lock held.
                    synchronized((HashMap)manager.receiverMap) {
                        count = ((ArrayList)manager.pending).size();
                        if(count <= 0) {
                            return;
                        }

                        records = new MultiCallback[count];
                        ((ArrayList)manager.pending).toArray(records);
                        ((ArrayList)manager.pending).clear();
                    }

                    for(int index = 0; index < count; ++index) {
                        MultiCallback record = records[index];
                        int receiverCount = ((ArrayList)record.second).size();
                        for(int receiverIndex = 0; receiverIndex < receiverCount; ++receiverIndex) {
                            ReceiverRecord receiver = (ReceiverRecord)((ArrayList)record.second).get(receiverIndex);
                            // Receivers marked dead are skipped but stay in the record.
                            if(!receiver.dead) {
                                receiver.receiver.onReceive(((Context)manager.context), ((Intent)record.first));
                            }
                        }
                    }
                }
            }

            // Requests from browser clients; the calling uid and pid were stamped by
            // sendMessageAtTime, and each request runs on the service handler's thread.
            case CALLBACK_HANDLER_MEDIA_BROWSER: {
                ActionHandler actions = (ActionHandler)this.target;
                Bundle data = msg.getData();
                switch(msg.what) {
                    case 1: {
                        Bundle rootHints = data.getBundle("data_root_hints");
                        MediaSessionHelper.applyClassLoader(rootHints);
                        String packageName = data.getString("data_package_name");
                        int callingPid = data.getInt("data_calling_pid");
                        int callingUid = data.getInt("data_calling_uid");
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        BrowserServiceBase service = (BrowserServiceBase)actions.target;
                        // The claimed package must be one of the packages owned by the calling
                        // uid; a null or unmatched name throws IllegalArgumentException.
                        if(packageName != null) {
                            String[] packages = service.getPackageManager().getPackagesForUid(callingUid);
                            int packageCount = packages.length;

                            for(int index = 0; index < packageCount; ++index) {
                                if(packages[index].equals(packageName)) {
                                    service.handler.runOnHandlerThread(new ConnectRequest(actions, callbacks, packageName, callingPid, callingUid, rootHints));
                                    return;
                                }
                            }
                        }

                        throw new IllegalArgumentException("Package/uid mismatch: uid=" + callingUid + " package=" + packageName);
                    }

                    case 2: {
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        ((BrowserServiceBase)actions.target).handler.runOnHandlerThread(new LoadRootRequest(actions, callbacks, ((byte)0)));
                        return;
                    }

                    case 3: {
                        Bundle options = data.getBundle("data_options");
                        MediaSessionHelper.applyClassLoader(options);
                        String mediaId = data.getString("data_media_item_id");
                        IBinder token = data.getBinder("data_callback_token");
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        ((BrowserServiceBase)actions.target).handler.runOnHandlerThread(new LoadChildrenRequest(actions, callbacks, mediaId, token, options, ((byte)0)));
                        return;
                    }

                    case 4: {
                        String mediaId = data.getString("data_media_item_id");
                        IBinder token = data.getBinder("data_callback_token");
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        ((BrowserServiceBase)actions.target).handler.runOnHandlerThread(new LoadRequest(actions, callbacks, mediaId, token, ((byte)2)));
                        return;
                    }

                    case 5: {
                        String mediaId = data.getString("data_media_item_id");
                        CallbackDelegate receiver = (CallbackDelegate)data.getParcelable("data_result_receiver");
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        // A request with an empty id or no result receiver is dropped without a
                        // reply.
                        if(TextUtils.isEmpty(mediaId) || receiver == null) {
                            return;
                        }

                        ((BrowserServiceBase)actions.target).handler.runOnHandlerThread(new SearchRequest(actions, callbacks, mediaId, receiver));
                        return;
                    }

                    case 6: {
                        Bundle rootHints = data.getBundle("data_root_hints");
                        MediaSessionHelper.applyClassLoader(rootHints);
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        String packageName = data.getString("data_package_name");
                        int callingPid = data.getInt("data_calling_pid");
                        int callingUid = data.getInt("data_calling_uid");
                        ((BrowserServiceBase)actions.target).handler.runOnHandlerThread(new AddRootRequest(actions, callbacks, packageName, callingPid, callingUid, rootHints));
                        return;
                    }

                    case 7: {
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        ((BrowserServiceBase)actions.target).handler.runOnHandlerThread(new LoadRootRequest(actions, callbacks, ((byte)1)));
                        return;
                    }

                    case 8: {
                        Bundle extras = data.getBundle("data_search_extras");
                        MediaSessionHelper.applyClassLoader(extras);
                        String query = data.getString("data_search_query");
                        CallbackDelegate receiver = (CallbackDelegate)data.getParcelable("data_result_receiver");
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        // An empty search query or a missing receiver drops the request.
                        if(TextUtils.isEmpty(query) || receiver == null) {
                            return;
                        }

                        ((BrowserServiceBase)actions.target).handler.runOnHandlerThread(new SearchRequest(actions, callbacks, query, extras, receiver));
                        return;
                    }

                    case 9: {
                        Bundle extras = data.getBundle("data_custom_action_extras");
                        MediaSessionHelper.applyClassLoader(extras);
                        String action = data.getString("data_custom_action");
                        CallbackDelegate receiver = (CallbackDelegate)data.getParcelable("data_result_receiver");
                        ReaderActionHandler callbacks = new ReaderActionHandler(msg.replyTo, (byte)14);
                        // An empty custom action or a missing receiver drops the request.
                        if(TextUtils.isEmpty(action) || receiver == null) {
                            return;
                        }

                        ((BrowserServiceBase)actions.target).handler.runOnHandlerThread(new LoadChildrenRequest(actions, callbacks, action, extras, receiver));
                        return;
                    }

                    default: {
                        // Unknown codes are only logged; arg1 is reported as the client's version.
                        Log.w("MBServiceCompat", "Unhandled message: " + msg + "\n  Service version: 2\n  Client version: " + msg.arg1);
                        return;
                    }
                }
            }

            case CALLBACK_HANDLER_WORK: {
                // Only what 1 is handled; other codes are ignored.
                if(msg.what != 1) {
                    return;
                }

                ByteWrapperBase owner = (ByteWrapperBase)this.target;
                ValueHolder3 value = (ValueHolder3)msg.obj;
                owner.getClass();
                return;
            }

            // target must be a MessageCallback; once this handler is in ErrorReporter.reported its
            // messages are ignored.
            default: {
                if(ErrorReporter.reported.contains(this)) {
                    return;
                }

                try {
                    if(ErrorReporter.reported.contains(this)) {
                        return;
                    }
                    
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decodeXor(33, "Tlf$hgnf)bd~~.kub2wftfd49ysyo>]!4&,-+jg\u008b\u00e9j;)$ *") : "2%21\"# ", 223);
                    ((MessageCallback)this.target).dispatch(msg);
                    return;
                }
                catch(Throwable e) {
                    ErrorReporter.report(e, this);
                    return;
                }
            }
        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMs) {
        switch(this.kind) {
            // Runs on the sending thread, so Binder reports the remote client's uid and pid; these
            // overwrite any values the client put in the bundle. The class loader lets the bundle
            // unparcel app classes.
            case CALLBACK_HANDLER_MEDIA_BROWSER: {
                Bundle data = msg.getData();
                data.setClassLoader(MediaBrowserCompat.class.getClassLoader());
                data.putInt("data_calling_uid", Binder.getCallingUid());
                data.putInt("data_calling_pid", Binder.getCallingPid());
                return super.sendMessageAtTime(msg, uptimeMs);
            }
        }

        return super.sendMessageAtTime(msg, uptimeMs);
    }
}
