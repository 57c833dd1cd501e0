/*
 * Runs one of two connection steps for a ConnectionRequest when the task is interrupted, chosen by
 * a type byte. Type 0 takes a map keyed by ConnectionService, stops every service and checks it
 * with a ConnectionChecker. It then either posts a failure result to the helper's handler, or
 * attaches each service's callback and posts a CallbackTask for any service that fails its check.
 * Any other type takes a list of services, builds an option set from the request's page
 * controller, stores it on the helper's ApiHolder and applies it with the request options to each
 * service. All work posted from here goes through helper.handler as message code 1.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ConnectionNotifyTask extends ThreadNamedTask {
    /**
     * Selects the branch in onInterrupted: 0 for the map-based check, anything else for the option
     * update.
     */
    public final byte type;
    public final ConnectionRequest holder;
    /**
     * A HashMap of services for type 0 and an ArrayList of services otherwise; the casts in
     * onInterrupted rely on this matching the type.
     */
    public final Object payload3;

    public ConnectionNotifyTask(ConnectionRequest holder, Object connectionInfo, byte type) {
        super(holder);
        this.type = type;
        this.holder = holder;
        this.payload3 = connectionInfo;
    }

    @Override
    public final void onInterrupted() {
        byte b = type;
        ConnectionRequest holder = this.holder;
        Object connectionInfo = this.payload3;
        ConnectionHelper helper = holder.helper;
        switch (b) {
            case 0:
                Context context = holder.context;
                ConnectionChecker checker = new ConnectionChecker(holder.client);

                // Services are split by their ClientEntry.enabled flag: disabled ones go here and
                // enabled ones go into offline.
                ArrayList<ConnectionService> restartable = new ArrayList<>();
                ArrayList<ConnectionService> offline = new ArrayList<>();

                Object obj = connectionInfo;
                // Stays -1 if the map is empty, because neither loop then runs; -1 is nonzero, so
                // an empty map posts a failure result with code -1.
                int statusCode = -1;

                Iterator<ConnectionService> iterator;
                Iterator iterator1;
                boolean isEnabled;
                for (iterator = ((HashMap) obj).keySet().iterator(); iterator.hasNext();) {
                    ConnectionService client = (ConnectionService) iterator.next();
                    client.stop();
                    isEnabled = ((ClientEntry) ((HashMap) (Map) obj).get(client)).enabled;
                    if (isEnabled) {
                        offline.add(client);
                    } else {
                        restartable.add(client);
                    }
                }

                // Disabled entries take priority: if any exist, only they are checked and all must
                // return 0; otherwise one passing enabled entry is enough. Example: offline A
                // returns 2 and B returns 0, so statusCode ends at 0 and the method goes on.
                if (!restartable.isEmpty()) {
                    // stops at the first failing service
                    iterator1 = restartable.iterator();
                    while (iterator1.hasNext()) {
                        statusCode = checker.check(context, (ConnectionService) iterator1.next());
                        if (statusCode != 0) {
                            break;
                        }
                    }
                } else {
                    // stops at the first working service
                    iterator1 = offline.iterator();
                    while (iterator1.hasNext()) {
                        statusCode = checker.check(context, (ConnectionService) iterator1.next());
                        if (statusCode == 0) {
                            break;
                        }
                    }
                }

                // statusCode is the last check result, so a failure carries the code of the
                // service that ended the loop.
                if (statusCode != 0) {
                    ConnectionResult result = new ConnectionResult(statusCode, null, null);
                    ResultNotifier notifier = new ResultNotifier(this, holder, result);

                    Handler handler = helper.handler;
                    handler.sendMessage(handler.obtainMessage(1, notifier));
                    return;
                }
                // The sink gets its ConnectionFailureHandler only for a waiting request, and
                // before any callback is attached.
                if (holder.waiting) {
                    ResponseSink sink = holder.sink;
                    if (sink != null) {
                        sink.setHandler(new ConnectionFailureHandler(sink));
                    }
                }

                Iterator iterator2 = ((HashMap) connectionInfo).keySet().iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        ConnectionService service = (ConnectionService) iterator2.next();
                        ConnectionCallback callback = (ConnectionCallback) ((HashMap) connectionInfo).get(service);

                        // Every service is stopped and checked again on its own; the earlier pass
                        // only decided whether this pass runs.
                        service.stop();

                        if (checker.check(context, service) == 0) {
                            service.attachListener(callback);
                            continue;
                        }
                        // A service that fails here gets its callback through a CallbackTask on
                        // the helper's handler instead of as a listener, and the loop goes on.
                        CallbackTask task = new CallbackTask(holder, callback);
                        Handler helperHandler = helper.handler;
                        helperHandler.sendMessage(helperHandler.obtainMessage(1, task));
                    } else {
                        return;
                    }
                }
            // Reached for every type other than 0, since the type-0 loop leaves only by return.
            default:
                ApiHolder apiHolder = helper.apiHolder;

                Set extensions;
                BookPageController controller = holder.pageController;

                if (controller != null) {
                    extensions = new HashSet<>((Set) controller.pageView);

                    Map pendingViews = (Map) controller.pendingViews;
                    for (Object key : pendingViews.keySet()) {
                        BookEntry entry = (BookEntry) key;
                        // Each pending entry's cursor must be a key in helper.registry; the first
                        // that isn't ends the method before apiHolder.options is assigned.
                        if (!helper.registry.containsKey(entry.cursor)) {
                            // fails on a missing value
                            pendingViews.get(entry).getClass();
                            ThrowingAdapter.throwClassCast();
                            return;
                        }
                    }
                } else {
                    extensions = Collections.emptySet();
                }

                // Set before the loop because each service reads the options back from
                // helper.apiHolder.
                apiHolder.options = extensions;

                ArrayList services = (ArrayList) connectionInfo;
                int count = services.size();
                // Services are updated in list order, each with the same request options and
                // option set.
                for (int i = 0; i < count; i++) {
                    ((ConnectionService) services.get(i)).applyOptions(holder.requestOptions, helper.apiHolder.options);
                }
                return;
        }
    }
}
