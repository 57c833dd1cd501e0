/*
 * Calls annotated lifecycle observer methods by reflection. The constructor takes a map from each
 * ObserverMethod to its Lifecycle.Event and builds a reverse index from each event to its methods.
 * dispatch is given one of those lists and calls each method on the observer object, passing zero,
 * one or two arguments according to its call type.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObserverRegistry {
    public final HashMap listenerEvents;
    public final HashMap eventListeners;

    /**
     * Keeps the given map as listenerEvents and builds eventListeners from it. Methods that share
     * an event end up in one list, in the map's iteration order.
     */
    public ObserverRegistry(HashMap map) {
        this.listenerEvents = map;
        this.eventListeners = new HashMap();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Lifecycle.Event lifecycleEvent = (Lifecycle.Event) entry.getValue();
            List list = (List) this.eventListeners.get(lifecycleEvent);
            // The first method seen for an event creates that event's list; later methods for the
            // same event are added to it.
            if (list == null) {
                list = new ArrayList();
                this.eventListeners.put(lifecycleEvent, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
    }

    public static void dispatch(List list, LifecycleOwner lifecycleOwner2, Lifecycle.Event lifecycleEvent, Object obj) {
        // A null list means no methods are registered for the event, and nothing is called.
        if (list != null) {
            // Walks from the last index down to 0, so methods are called in the reverse of the
            // order they were added.
            for (int size = list.size() - 1; size >= 0; size--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(size);
                Method method = observerMethod.method;
                try {
                    // Call type 0 passes no arguments, 1 passes the owner, and 2 passes the owner
                    // and the event. Any other value calls nothing.
                    switch (observerMethod.callType) {
                        case 0:
                            method.invoke(obj, (Object[]) null);
                            break;
                        case 1:
                            method.invoke(obj, lifecycleOwner2);
                            break;
                        case 2:
                            method.invoke(obj, lifecycleOwner2, lifecycleEvent);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // An exception thrown inside the observer is rethrown through
                    // throwRuntimeWrapped with this message and its cause. The return means later
                    // methods in the list are not called.
                    TaskDispatcher3.throwRuntimeWrapped("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e2) {
                    ThrowHelper.wrapAndThrow(e2);
                    return;
                }
            }
        }
    }
}
