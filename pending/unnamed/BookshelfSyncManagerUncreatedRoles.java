/*
 * Four unrelated roles share this class and its three mutable fields, with kind deciding what
 * primary, secondary and enabled hold. Each method casts those fields to the types its own role
 * stores and does not check kind first. The kind-0 singleton pairs a Context with a ShelfObserver
 * and turns keys into strings through ProviderQuery. The kind-13 object moves TaskOwner requests
 * between a weak set and a pending list, the kind-17 object hands a task to queued listeners under
 * its own lock, and the kind-16 object forwards a parcel to a binder proxy.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Parcel;
import android.os.UserManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import io.grpc.ClientStreamTracer$1;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetListFragment;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.MakeBookshelfActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.MenuOpenButton;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.google.android.gms.tasks.TaskCompletionSource;

// The kinds of BookshelfSyncManager that nothing in the app creates, moved here verbatim: kind 0 (a content observer
// on the settings provider that resolves values through ProviderQuery, and its getInstance), kind 13 (a request
// tracker: submit, pauseAll, removeListener), kind 16 (sendRequest to a bound service) and kind 17 (a queue of
// task listeners: enqueue, drain).
public final class BookshelfSyncManagerUncreatedRoles {
   /**
    * Shared kind-0 object; getInstance creates it on the first call and returns it from then on,
    * reading and writing it under the class monitor.
    */
   public static BookshelfSyncManagerUncreatedRoles instance;

   /**
    * Fixed at construction; the one-byte constructor fills primary and secondary only for 13 and
    * 17, so any other byte leaves both null.
    */
   public final byte kind;
   /**
    * Kind 0: the Context; 13: the weak set of tracked requests; 16: the ServiceEntry array; 17:
    * the object that enqueue and drain lock on.
    */
   public Object primary;
   /**
    * Kind 0: the ShelfObserver; 13: the list of requests held back while paused; 16: the
    * MultiBridge; 17: the ArrayDeque of listeners, made on the first enqueue.
    */
   public Object secondary;
   /**
    * Kind 0: observer registered; 13: paused; 16: entries given and flag set; 17: a drain loop is
    * running.
    */
   public boolean enabled;

   public BookshelfSyncManagerUncreatedRoles(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 13:
         // Backed by a WeakHashMap, so a request that nothing else references can drop out of the
         // set without removeListener.
         this.primary = Collections.newSetFromMap(new WeakHashMap());
         this.secondary = new ArrayList();
         return;
      case 17:
         // enqueue and drain lock this object, not the manager itself.
         this.primary = new Object();
         return;
      }
   }

   /**
    * Throws any Throwable, checked ones included, without declaring it: the cast to the inferred
    * type parameter is unchecked, so nothing is converted or wrapped. The RuntimeException return
    * type only lets callers write throw rethrowUnchecked(e).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * enabled starts false, so the first getInstance call registers the observer.
    */
   public BookshelfSyncManagerUncreatedRoles(Context context) {
      this.kind = 0;
      this.enabled = false;
      this.primary = context;
      this.secondary = new ShelfObserver(null);
   }

   /**
    * enabled is true only for a non-null entries array with flag set; (bridge, null, true) gives
    * false.
    */
   public BookshelfSyncManagerUncreatedRoles(MultiBridge bridge, ServiceEntry[] entries, boolean flag) {
      this.kind = 16;
      this.secondary = bridge;
      this.primary = entries;
      if(entries != null && flag) {
         this.enabled = true;
      } else {
         this.enabled = false;
      }
   }

   /**
    * Creation and observer registration both run under the class monitor, so concurrent first
    * calls end up with one instance registered once.
    */
   public static BookshelfSyncManagerUncreatedRoles getInstance(Context context) {
      BookshelfSyncManagerUncreatedRoles result;
      synchronized(BookshelfSyncManagerUncreatedRoles.class) {
         BookshelfSyncManagerUncreatedRoles current = instance;
         if(current == null) {
            // When the permission check does not return 0 (granted), the singleton is a bare
            // kind-0 object with no context and no observer: registration below is skipped and
            // resolveAccount returns null.
            if(ContextCompat.checkSelfPermission(context, "") != 0) {
               current = new BookshelfSyncManagerUncreatedRoles((byte)0);
            } else {
               current = new BookshelfSyncManagerUncreatedRoles(context);
            }
            instance = current;
         }

         // Checked on every call, so a registration that failed with SecurityException is tried
         // again next time.
         ShelfObserver observer = (ShelfObserver)current.secondary;
         if(observer != null && !current.enabled) {
            try {
               context.getContentResolver().registerContentObserver(ShelfProvider.CONTENT_URI, true, (ShelfObserver)instance.secondary);
               instance.enabled = true;
            } catch (SecurityException e) {
               // enabled stays false and the unregistered instance is still returned.
               Log.e("", "", e);
            }
         }

         result = instance;
      }

      return result;
   }

   /**
    * Holds the lock only to add, so a drain running on another thread picks the new listener up on
    * its next poll.
    */
   public final void enqueue(Cancellable task) {
      synchronized(this.primary) {
         ArrayDeque queue = (ArrayDeque)this.secondary;
         if(queue == null) {
            queue = new ArrayDeque();
            this.secondary = queue;
         }

         queue.add(task);
      }
   }

   /**
    * Passes task to each queued listener in FIFO order, removing each as it goes. enabled marks a
    * drain in progress: a second call, including one made by a listener, returns at once and the
    * running loop serves whatever was queued meanwhile. Returns without effect when nothing was
    * ever enqueued.
    */
   public final void drain(com.google.android.gms.tasks.Task task) {
      synchronized(this.primary) {
         ArrayDeque queue = (ArrayDeque)this.secondary;
         if(queue == null || this.enabled) {
            return;
         }
         this.enabled = true;
      }

      // Each poll takes the lock on its own and onTask runs outside it, so listeners can enqueue
      // without deadlocking; enabled is cleared in the same locked step that finds the queue
      // empty, so a later enqueue is left for the next drain call.
      while(true) {
         Cancellable next;
         synchronized(this.primary) {
            next = (Cancellable)((ArrayDeque)this.secondary).poll();
            if(next == null) {
               this.enabled = false;
               return;
            }
         }
         next.onTask(task);
      }
   }

   /**
    * Returns the value ProviderQuery finds for key, or null when there is no context, when the
    * user check below does not pass, or when the query throws IllegalStateException,
    * SecurityException or NullPointerException.
    */
   public final String resolveAccount(String key) {
      Context context = (Context)this.primary;
      if(context == null) {
         return null;
      }

      boolean ready = true;
      // Once the check passes, the result is cached in the static ParcelWriter.userCheckDone, so
      // later calls skip the lock; the flag is tested again inside the lock for a thread that lost
      // the race.
      if(!ParcelWriter.userCheckDone) {
         // the lookup only runs once the user's storage is unlocked (or the user is not running)
         synchronized(ParcelWriter.class) {
            if(!ParcelWriter.userCheckDone) {
               ready = false;
               // Two attempts: a NullPointerException from UserManager drops the cached manager
               // and retries with a fresh one; if both throw, ready stays false and null is
               // returned.
               for(int attempt = 1; attempt <= 2; ++attempt) {
                  UserManager userManager = ParcelWriter.userManager;
                  if(userManager == null) {
                     userManager = context.getSystemService(UserManager.class);
                     ParcelWriter.userManager = userManager;
                     // Having no UserManager service at all counts as passing and is cached.
                     if(userManager == null) {
                        ready = true;
                        ParcelWriter.userCheckDone = true;
                        break;
                     }
                  }

                  try {
                     ready = userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle());
                  } catch (NullPointerException e) {
                     Log.w("", "", e);
                     ParcelWriter.userManager = null;
                     continue;
                  }

                  // Only a pass is cached; a running user whose storage is still locked leaves
                  // userCheckDone false, so the next call asks again.
                  if(ready) {
                     ParcelWriter.userManager = null;
                     ParcelWriter.userCheckDone = true;
                  }
                  break;
               }
            }
         }

         if(!ready) {
            return null;
         }
      }

      try {
         ProviderQuery query = new ProviderQuery(this, key);
         Object value;
         try {
            value = query.execute();
         } catch (SecurityException e) {
            // Retried once as this process by clearing the binder caller's identity; finally
            // restores it even if the retry throws, and a second SecurityException reaches the
            // outer catch and gives null.
            long identity = Binder.clearCallingIdentity();
            try {
               value = query.execute();
            } finally {
               Binder.restoreCallingIdentity(identity);
            }
         }
         return (String)value;
      } catch (IllegalStateException | SecurityException | NullPointerException e) {
         Log.e("", "".concat(key), e);
         return null;
      }
   }

   /**
    * Drops handle from the tracked set and the paused list; null counts as success. If it was in
    * either one, start() is called on it as a TaskOwner, so a handle of another type found there
    * throws ClassCastException.
    */
   public final boolean removeListener(TaskHandle handle) {
      if(handle == null) {
         return true;
      }

      // Both removals run before the results are combined, so the handle leaves both collections
      // even when the first one already held it.
      boolean removedFromSet = ((Set)this.primary).remove(handle);
      boolean removedFromPending = ((ArrayList)this.secondary).remove(handle);
      boolean removed = removedFromPending || removedFromSet;
      if(!removed) {
         return false;
      }

      ((TaskOwner)handle).start();
      return true;
   }

   /**
    * Sends the holder's request to the proxy: the interface token first, then an int 1 with the
    * request or an int 0 for none, then transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY),
    * which takes no reply parcel and does not wait for the remote side. completer gets null once
    * transact returns.
    */
   public final void sendRequest(ConnectionService service, TaskCompletionSource completer) {
      try {
         RequestHolder holder = (RequestHolder)((MultiBridge)this.secondary).target;
         BaseProxy proxy = (ServiceProxy)((ServiceClient)service).getService();
         RequestParcel request = (RequestParcel)holder.request;
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(proxy.descriptor);
         int parcelFlag = ParcelCompat.flag;
         if(request != null) {
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         try {
            proxy.remote.transact(1, parcel, null, 1);
         } finally {
            // Recycled whether or not transact throws.
            parcel.recycle();
         }

         completer.setResult(null);
      } catch (Throwable thrown) {
         // Any failure, RemoteException included, propagates without wrapping and leaves completer
         // unset.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Sets the paused flag before the loop, so submit calls that follow park their requests. Each
    * tracked request that is still running gets start() and is added to the pending list.
    */
   public final void pauseAll() {
      this.enabled = true;
      ArrayList snapshot = CollectionUtils.snapshot((Set)this.primary);
      int size = snapshot.size();
      for(int i = 0; i < size; ++i) {
         TaskOwner request = (TaskOwner)snapshot.get(i);
         // isRunning is checked again under the request's lock, so a request that stopped in
         // between is not started, though it is still added to the pending list.
         if(request.isRunning()) {
            synchronized(request.lock) {
               if(request.isRunning()) {
                  request.start();
               }
            }
            ((ArrayList)this.secondary).add(request);
         }
      }
   }

   /**
    * Tracks the request. While not paused, the request is begun at once; otherwise start() is
    * called and it goes to the pending list. The logging step only decides whether a verbose
    * message is written, and both paths end by parking the request.
    */
   public final void submit(TaskOwner request) {
      ((Set)this.primary).add(request);
      if(!this.enabled) {
         request.begin();
         return;
      }

      request.start();
      int check = ClientStreamTracer$1.equals();
      String encodedTag = check * 3 % check != 0 ? ClientStreamTracer$1.equals("", 110) : "";
      // Level 2 is Log.VERBOSE; the Log.v call below runs only when that level is loggable for the
      // tag.
      if(!Log.isLoggable(ClientStreamTracer$1.equals(encodedTag, 6), 2)) {
         ((ArrayList)this.secondary).add(request);
         return;
      }

      int check2 = ClientStreamTracer$1.equals();
      String encodedName = check2 * 3 % check2 == 0 ? "" : StringDecoder.decode(95, "");
      String tag = ClientStreamTracer$1.equals(encodedName, 121);
      int check3 = ClientStreamTracer$1.equals();
      String encodedMessage = (check3 << 2) % check3 != 0 ? ClientStreamTracer$1.equals("", 94) : "";
      Log.v(tag, ClientStreamTracer$1.equals(encodedMessage, 29));
      ((ArrayList)this.secondary).add(request);
   }
}
