/*
 * A Handler whose job is fixed by the kind byte given at construction, with target holding what it
 * acts on. For kind 0, target is a WeakReference to a dialog, and a message either forwards a
 * button click to the listener in msg.obj or dismisses the dialog in msg.obj. For kind 1, target
 * is a BookListActivity, and msg.what carries an available width used to size its tab buttons.
 * runOnHandlerThread runs a task at once when already on the looper's thread and posts it
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.support.v4.media.MediaBrowserCompat;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.BookListActivity;

public final class CallbackHandler extends Handler {

    private static final byte CALLBACK_HANDLER_ALERT_DIALOG = 0;
    private static final byte CALLBACK_HANDLER_BOOK_LIST_TAB = 1;
    private static final byte CALLBACK_HANDLER_BROADCAST_MANAGER = 2;
    private static final byte CALLBACK_HANDLER_MEDIA_BROWSER = 3;
    private static final byte CALLBACK_HANDLER_WORK = 4;

    public final byte kind;
    public Object target;

    /**
     * Kind 0 with no target; the plain Handler constructor binds to the calling thread's Looper,
     * so target must be set before a button message arrives.
     */
    public CallbackHandler() { this.kind = 0; }

    public CallbackHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackHandler(Object target, Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * On the looper thread the runnable finishes before this returns; from any other thread it is
     * queued and runs later on the looper.
     */
    public void runOnHandlerThread(Runnable r) {
        Thread current = Thread.currentThread();
        Thread looperThread = this.getLooper().getThread();
        if(current == looperThread) {
            r.run();
            return;
        }

        this.post(r);
    }

    @Override
    public void handleMessage(Message msg) {
        switch(this.kind) {
            case CALLBACK_HANDLER_ALERT_DIALOG: {
                switch(msg.what) {
                    // The button constants are -1, -2 and -3, so they never collide with what
                    // value 1 (dismiss); a cleared weak reference hands the listener a null
                    // dialog.
                    case DialogInterface.BUTTON_POSITIVE: 
                    case DialogInterface.BUTTON_NEGATIVE: 
                    case DialogInterface.BUTTON_NEUTRAL: {
                        ((DialogInterface.OnClickListener)msg.obj).onClick((DialogInterface)((WeakReference)this.target).get(), msg.what);
                        break;
                    }
                    // Here msg.obj is the dialog itself, not a listener; any other what value is
                    // ignored.
                    case 1: {
                        ((DialogInterface)msg.obj).dismiss();
                    }
                }
                
                return;
            }

            case CALLBACK_HANDLER_BOOK_LIST_TAB: {
                int availableWidth = msg.what;
                BookListActivity activity = (BookListActivity)this.target;
                ArrayList buttons = activity.buttonList;
                // A one-time measuring pass: each button's natural width goes into
                // selectedPositions, their sum into selectedTab and the widest into scrollState,
                // each button is made visible (0), and the flag is cleared so later messages reuse
                // these figures. selectedPositions needs a slot per button.
                if(activity.columnLayoutEnabled) {
                    activity.selectedTab = 0;
                    activity.scrollState = 0;
                    int count = buttons.size();
                    int measured = 0;

                    for(int index = 0; index < count; ++index) {
                        View button = (Button)buttons.get(index);
                        activity.selectedPositions[measured] = button.getWidth();
                        activity.selectedTab += button.getWidth();
                        if(activity.scrollState < button.getWidth()) {
                            activity.scrollState = button.getWidth();
                        }

                        button.setVisibility(0);
                        ++measured;
                    }

                    activity.columnLayoutEnabled = false;
                }

                // Without measurements there is nothing to scale from, so no sizes change.
                if(activity.selectedPositions == null || activity.selectedPositions.length == 0) {
                    return;
                }

                int seed = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decodeXor(38, "vf{z}d~i") : "Wftbmg]bhyf5", 4);
                int seed2 = ClientStreamTracer$1.equals();
                ClientStreamTracer$1.equals((seed2 << 1) % seed2 == 0 ? "x.(:,\u001e11tdlwPjrfdK~e[dj{x+" : StringDecoder.decodeXor(25, "Jr~<xf|emq#adeo(deyxlb/dy{}s"), -8);

                int buttonCount = buttons.size();
                for(int index = 0; index < buttonCount; ++index) {
                    View button = (Button)buttons.get(index);
                    ViewGroup.LayoutParams params = button.getLayoutParams();
                    // Example with widths 100, 200, 60 (sum 360, widest 200): width 600 gives
                    // 600/3 = 200 each, since 200 is not above 200; width 450 gives 450/3 = 150 <
                    // 200, so proportional widths 125, 250, 75; width 360 or less gives
                    // WRAP_CONTENT.
                    if(availableWidth > activity.selectedTab) {
                        if(activity.scrollState > availableWidth / buttons.size()) {
                            // Multiplying before dividing keeps integer precision, and the
                            // proportional widths add up to about availableWidth.
                            params.width = activity.selectedPositions[index] * availableWidth / activity.selectedTab;
                        }
                        else {
                            params.width = availableWidth / buttons.size();
                        }
                    }
                    else {
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }

                    // Setting the params again makes the button request a new layout with the
                    // changed width.
                    button.setLayoutParams(params);
                }

                return;
            }
            
            // Kinds 2 to 4 and the MessageCallback default (nothing creates them) are in
            // CallbackHandlerUncreatedRoles.
        }
    }
}

