/*
 * Handles one message protocol per instance, with type choosing the protocol and fixing how target
 * and message.obj are cast. Type 0 finishes an inflate request and returns it to a pool, 1 routes
 * frame messages, 3 applies timeouts to a loader's requests, 4 matches response messages to
 * pending requests by id, and any other type unbinds idle service connections or reports
 * connection timeouts. Returning true marks the message as handled; cases return false for what
 * values they do not handle.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.HashMap;

// The library-copy roles of MessageDispatcher (type 0: the async layout inflater's inflate requests; 1: a frame
// connection's messages; 3: a service loader's timeouts; 4: the play services messenger client's answers; others:
// the service connection supervisor's unbind and timeout messages), moved here verbatim so that the dispatcher
// compiles; nothing in the program makes them (it creates type 2 only).
public final class MessageDispatcherLibraryParts
   implements Handler.Callback {
   /**
    * Read once per message to pick the protocol; it never changes after construction.
    */
   public final byte type;
   /**
    * Cast to a different class in each case, so it must match the type given at construction.
    */
   public final Object target;

   public MessageDispatcherLibraryParts(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean handleMessage(Message message) {
      final byte type = this.type;
      switch (type) {
         // Inflates only when the request has no view yet, delivers the view, then clears every
         // field before releasing the request to the pool, so a pooled request holds no views.
         case 0: {
            ResponseHolder2 holder = (ResponseHolder2)this.target;
            ViewStubHolder request = (ViewStubHolder)message.obj;
            View view = request.inflatedView;
            if (view == null) {
               view = holder.inflater.inflate(request.stubId, request.parentView, false);
               request.inflatedView = view;
            }

            request.viewStub.onInflateFinished(view, request.stubId, request.parentView);
            AsyncInflaterThread thread = holder.inflaterThread;
            thread.getClass();
            request.viewStub = null;
            request.helper = null;
            request.parentView = null;
            request.stubId = 0;
            request.inflatedView = null;
            thread.messagePool.release(request);
            return true;
         }
         // What 1 schedules the frame and reports it handled; what 2 notifies the listener but
         // still returns false, as does any other value.
         case 1: {
            ConnectionHolder connection = (ConnectionHolder)this.target;
            int what = message.what;
            if (what == 1) {
               BitmapFrameTarget frame = (BitmapFrameTarget)message.obj;
               connection.scheduleFrame(frame);
               return true;
            } else {
               if (what == 2) {
                  BitmapFrameTarget frame = (BitmapFrameTarget)message.obj;
                  connection.listener.onFrameReady(frame);
               }

               return false;
            }
         }
         // A timeout completes the request with code 2 only while it is still the current or the
         // next request; a request that has already moved on is left alone. The check runs under
         // the loader's lock.
         case 3: {
            int what = message.what;
            if (what == 0) {
               LoaderHolder loader = (LoaderHolder)this.target;
               ServiceRequest request = (ServiceRequest)message.obj;
               synchronized(loader.lock) {
                  ServiceRequest current = (ServiceRequest)loader.current;
                  if (current == request) {
                     loader.complete(request, 2);
                  } else {
                     ServiceRequest next = (ServiceRequest)loader.next;
                     if (next == request) {
                        loader.complete(request, 2);
                     }
                  }

                  return true;
               }
            } else {
               return false;
            }
         }
         case 4: {
            // The request id travels in arg1.
            int requestId = message.arg1;
            boolean loggable = Log.isLoggable("MessengerIpcClient", 3);
            if (loggable) {
               Log.d("MessengerIpcClient", "Received response to request: " + requestId);
            }

            PendingRequest request;
            RequestTracker tracker = (RequestTracker)this.target;
            // Lookup, removal and drain happen under the tracker's lock, while succeeding or
            // failing the request happens after it is released.
            synchronized(tracker) {
               request = (PendingRequest)tracker.pendingRequests.get(requestId);
               // An unknown id is logged and still counted as handled.
               if (request == null) {
                  Log.w("MessengerIpcClient", "Received response for unknown request: " + requestId);
                  return true;
               }

               tracker.pendingRequests.remove(requestId);
               tracker.drain();
            }

            Bundle data = message.getData();
            boolean unsupported = data.getBoolean("unsupported", false);
            // An unsupported flag fails the request whatever its type.
            if (unsupported) {
               request.fail(new StatusException("Not supported by GmsCore", null));
               return true;
            } else {
               switch (request.type) {
                  // Requests of any type other than 0 succeed with the data bundle, or with an
                  // empty bundle when none was sent.
                  default: {
                     Bundle result = data.getBundle("data");
                     if (result != null) {
                        request.succeed(result);
                        return true;
                     } else {
                        Bundle empty = Bundle.EMPTY;
                        request.succeed(empty);
                        return true;
                     }
                  }
                  // Type 0 requests succeed with null only when the acknowledgement flag is true;
                  // otherwise they fail.
                  case 0: {
                     boolean acknowledged = data.getBoolean("", false);
                     if (acknowledged) {
                        request.succeed(null);
                        return true;
                     } else {
                        StatusException error = new StatusException("Invalid response to one way request", null);
                        request.fail(error);
                        return true;
                     }
                  }
               }
            }
         }
         // What 0 unbinds a connection once nothing is pending on it; what 1 reports a connection
         // that timed out; any other value is not handled.
         default: {
            int what = message.what;
            if (what == 0) {
               ConnectionKeyStore store = (ConnectionKeyStore)this.target;
               HashMap connections = store.connections;
               synchronized(connections) {
                  ServiceKey key = (ServiceKey)message.obj;
                  ConnectionState connection = (ConnectionState)store.connections.get(key);
                  // A key no longer in the map, or a connection that still has pending work, is
                  // left as it is, and the message still counts as handled.
                  if (connection == null) {
                     return true;
                  }

                  boolean idle = connection.pending.isEmpty();
                  if (!idle) {
                     return true;
                  }

                  boolean bound = connection.bound;
                  // A bound connection first loses its pending timeout messages (what 1 for the
                  // same key), is unbound, and moves to state 2; bound or not, it is then removed
                  // from the map.
                  if (bound) {
                     ServiceKey connectionKey = connection.key;
                     ConnectionKeyStore owner = connection.owner;
                     owner.handler.removeMessages(1, connectionKey);
                     owner.connectionTracker.unbindService(owner.context, connection);
                     connection.bound = false;
                     connection.state = 2;
                  }

                  store.connections.remove(key);
                  return true;
               }
            }

            if (what != 1) {
               return false;
            }

            ConnectionKeyStore store = (ConnectionKeyStore)this.target;
            synchronized(store.connections) {
               ServiceKey key = (ServiceKey)message.obj;
               ConnectionState connection = (ConnectionState)store.connections.get(key);
               if (connection != null) {
                  byte state = connection.state;
                  // Only a connection in state 3 is timed out. The capacity 47 is the length of
                  // the fixed message prefix, and the new Exception records a stack trace in the
                  // log.
                  if (state == 3) {
                     String keyText = String.valueOf(key);
                     int capacity = keyText.length() + 47;
                     StringBuilder builder = new StringBuilder(capacity);
                     String text = builder.append("Timeout waiting for ServiceConnection callback ").append(keyText).toString();
                     Log.e("GmsClientSupervisor", text, new Exception());
                     ComponentName name = connection.componentName;
                     // A connection with no recorded component name gets a fallback name so
                     // onServiceDisconnected still receives one.
                     if (name == null) {
                        key.getClass();
                        name = new ComponentName("com.google.android.gms", "unknown");
                     }

                     connection.onServiceDisconnected(name);
                  }
               }
            }

            // Returns true even when the key has no connection.
            return true;
         }
      }
   }
}
