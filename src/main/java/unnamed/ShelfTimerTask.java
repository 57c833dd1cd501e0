/*
 * A timer task whose action is chosen by type. Type 0 turns a held touch on the bookshelf list
 * into a drag, and any other type does nothing in run. The drag attempt runs later on the
 * activity's UI handler, while the refresh timer is cancelled at once on the timer thread, so the
 * cancel may happen before the drag starts.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.lang.ref.Reference;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShelfTimerTask extends TimerTask {

    /**
     * For type 0 this is a ListTouchListener whose activity is a BookshelfListActivity.
     */
    public final Object obj;
    public final byte type;

    public ShelfTimerTask(Object obj, byte type) {
        super();

        this.type = type;
        this.obj = obj;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final BookshelfListActivity act = (BookshelfListActivity) ((ListTouchListener) obj).activity;
                // the drag's popup is made on the main thread, not on the timer's
                act.getUiHandleUi().post(() -> {
                    if (act.controller.startDrag(act.lastTouchEvent)) {
                        act.defaultMode = DragMode.ACTIVE;
                        // Inside the lambda, this is the ShelfTimerTask itself, handed to a
                        // DelayedTask of kind 3.
                        act.getUiHandleUi().post(new DelayedTask(this, (byte) 3));
                    }
                    // Cleared whether or not the drag started.
                    act.lastTouchEvent = null;
                });
                Timer timer = act.refreshTimer;
                if (timer != null) {
                    // Timer.cancel stops later runs but lets a task that is already running
                    // finish.
                    timer.cancel();
                }
                break;
            }
            // The default kind (the codeless view indexer of a decompiled analytics library; nothing creates it) is in
            // ShelfTimerTaskUncreatedRoles.
        }
    }
}
