/*
 * Receives store broadcasts and routes them by action. A command action marks the book list for
 * reload and calls the book-event listener chosen by the command type's ordinal. A finish action
 * closes the store activity held by storeHost. A refresh action goes to the purchase listener if
 * one is set, otherwise to the refresh listener. Each constructor stores at most one listener, so
 * an instance must be registered only for the actions its fields support.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;

public final class StoreCommandReceiver extends BroadcastReceiver {
    public static final String ACTION_COMMAND;
    public static final String ACTION_FINISH_STORE;
    public static final String EXTRA_BOOK_INFO;
    public static final String ACTION_REFRESH;
    public static final String EXTRA_BOOK_ITEM;
    public static final String EXTRA_COMMAND_TYPE;
    public static final String EXTRA_BOOK_ID;
    // Asks the open reader screens to close.
    public static final String ACTION_CLOSE_VIEWER = "";

    /**
     * Read only on the finish action. It is set directly, because no constructor assigns it.
     */
    public FlutterBridge storeHost;
    public BookEventListener commandListener;
    /**
     * Used for refresh only when purchaseListener is null.
     */
    public RefreshListener refreshListener;
    public StoreCommandListener purchaseListener;

    // the action names and extra keys are decoded when the class is loaded
    static {
        // For a nonzero seed whose doubled or tripled value does not overflow, each % check gives
        // 0, so the empty string is passed to decode. A zero seed throws ArithmeticException
        // during class initialization.
        int seed = StringDecoder.seed();
        ACTION_COMMAND = StringDecoder.decode(3, (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 24) : "");
        seed = StringDecoder.seed();
        EXTRA_COMMAND_TYPE = StringDecoder.decode(112, (seed << 1) % seed != 0 ? StringDecoder.decode(73, "") : "");
        seed = StringDecoder.seed();
        EXTRA_BOOK_ID = StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 55));
        seed = StringDecoder.seed();
        EXTRA_BOOK_ITEM = StringDecoder.decode(3, (seed << 1) % seed != 0 ? StringDecoder.decode(106, "") : "");
        seed = StringDecoder.seed();
        EXTRA_BOOK_INFO = StringDecoder.decode(6, seed * 3 % seed == 0 ? "" : StringDecoder.decode(37, ""));
        seed = StringDecoder.seed();
        ACTION_FINISH_STORE = StringDecoder.decode(154, (seed << 1) % seed != 0 ? StringDecoder.decode(101, "") : "");
        seed = StringDecoder.seed();
        ACTION_REFRESH = StringDecoder.decode(95, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 16) : "");
    }

    public StoreCommandReceiver(BookEventListener l) { this.commandListener = l; }
    public StoreCommandReceiver(RefreshListener l) { this.refreshListener = l; }
    public StoreCommandReceiver(StoreCommandListener l) { this.purchaseListener = l; }
    /**
     * Sets no listener, so every dispatch path that needs a listener would hit a null field.
     */
    public StoreCommandReceiver() {}

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // An intent with no action makes the equals call below throw NullPointerException.
        String action = intent.getAction();
        if (action.equals(ACTION_COMMAND)) {
            Bundle extras = intent.getExtras();
            // The reload flag is set before dispatch for every command, even one whose type
            // matches no case.
            MyBookListActivity.needsReload = true;
            ActionType type = (ActionType) extras.getSerializable(EXTRA_COMMAND_TYPE);
            // Dispatch depends on the order of ActionType's constants: reordering them sends
            // commands to different handlers. Ordinals 8 and above are ignored.
            switch (type.ordinal()) {
                // Cases 0, 2, 3 and 5 pass the book id and info, case 1 passes only the book item,
                // and cases 4, 6 and 7 pass only the id.
                case 0: commandListener.onDownloadProgress(extras.getString(EXTRA_BOOK_ID), (BookInfo2) extras.getSerializable(EXTRA_BOOK_INFO)); break;
                case 1: commandListener.onCollectionChanged((BookItem) extras.getSerializable(EXTRA_BOOK_ITEM)); break;
                case 2: commandListener.onDownloadComplete(extras.getString(EXTRA_BOOK_ID), (BookInfo2) extras.getSerializable(EXTRA_BOOK_INFO)); break;
                case 3: commandListener.onDownloadCancelled(extras.getString(EXTRA_BOOK_ID), (BookInfo2) extras.getSerializable(EXTRA_BOOK_INFO)); break;
                case 4: commandListener.onBookRenamed(extras.getString(EXTRA_BOOK_ID)); break;
                case 5: commandListener.onDownloadFailed(extras.getString(EXTRA_BOOK_ID), (BookInfo2) extras.getSerializable(EXTRA_BOOK_INFO)); break;
                case 6: commandListener.onBookRemoved(extras.getString(EXTRA_BOOK_ID)); break;
                case 7: commandListener.onBookDeleted(extras.getString(EXTRA_BOOK_ID)); break;
                default: break;
            }
        } else {
            if (action.equals(ACTION_FINISH_STORE)) {
                // The host's target must be an InnerStoreActivity, or the cast throws.
                InnerStoreActivity activity = (InnerStoreActivity) storeHost.target;
                activity.finish();
            } else if (action.equals(ACTION_REFRESH)) {
                // If both refresh listeners are null, the refresh listener call throws
                // NullPointerException.
                if (purchaseListener != null) {
                    purchaseListener.processPurchase();
                } else {
                    refreshListener.onRefresh();
                }
            }
        }
    }
}
