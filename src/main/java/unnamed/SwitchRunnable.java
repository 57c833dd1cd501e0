/*
 * Runs one of several unrelated actions chosen by a byte opcode, using a target object and an
 * argument object fixed at construction. Each branch casts the pair to the types it expects, so
 * whoever builds an instance must pair the objects with the right opcode. Most branches forward
 * the pair to a static method or call a single method on the target. The longer branches update a
 * book list's saved filter and sorting, scan a page database to build request tasks, copy pixel
 * data into bitmaps, or run or queue work for a page renderer. The database branch re-posts itself
 * with opcode 16 through the activity's UI thread to hand its results to the same handler.
 */
package unnamed;

import com.facebook.FacebookSdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talbeza.bookreader.BookPageView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the switch branch. Any value without its own case falls to the default branch, which
     * casts the target to DefaultFirebaseAppCheck, so a mismatched pair fails there with a
     * ClassCastException.
     */
    public final byte opcode;
    /**
     * Untyped on purpose of the dispatch: each branch casts this and the argument itself, so both
     * must match the types of the branch chosen by the opcode.
     */
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, argument, opcode, which differs from the field order; callers
     * such as the opcode 15 branch pass the opcode last.
     */
    public SwitchRunnable(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case returns on its own, so no branch falls through into the next.
        switch (opcode) {
            // Opcodes 0 to 3, 14, 17, 27 and 28 only unpack the pair and forward it unchanged to a
            // static method of the named class.
            case 0: {
                AbtIntegrationHelper.a((AbtIntegrationHelper) target,
                        (ArrayList) argument);
                return;
            }
            case 1: {
                AbtIntegrationHelper.b((AbtIntegrationHelper) target,
                        (ExperimentPayloadProto.ExperimentPayload) argument);
                return;
            }
            case 2: {
                ActivityScope.a((FragmentActivity) target, (Runnable) argument);
                return;
            }
            case 3: {
                ActivityScope.b((Activity) target, (Runnable) argument);
                return;
            }
            case 6: {
                ((Callback3) target).onEvent(
                        (AnimatorListener) argument);
                return;
            }
            // The raw exception is wrapped in a new ErrorResult on each run before it reaches the
            // handler.
            case 8: {
                ((DialogResultHandler) target).onEvent(
                        new ErrorResult((Exception) argument));
                return;
            }
            case 9: {
                AdditionalBookListActivity activity = (AdditionalBookListActivity) target;
                BookSorter sorter = (BookSorter) argument;
                // The current filter key is saved first; apply() writes it in the background, so
                // the UI steps below do not wait for storage.
                SharedPreferences.Editor editor =
                        activity.prefs.edit();

                int seed = StringDecoder.seed();
                editor.putString(
                        StringDecoder.decode(60, seed * 5 % seed !=
                                0 ? StringDecoder.decode(126, "") : ""),
                        activity.filterState.key);

                editor.apply();
                // Order matters here: the filter type and cells are updated, the filtered list is
                // rebuilt, and only then is the sort applied, so the sort works on the new
                // filtered items.
                activity.setFilterType(sorter);
                activity.syncFilterCells();

                activity.filteredItems =
                        activity.filterBooks();

                activity.applySort(sorter);
                // Jumps back to the top because the list contents have just been replaced.
                activity.recyclerView.scrollToPosition(0);

                // The snackbar text formats a string resource with the label resource of the
                // filter state now in effect.
                String message =
                        String.format(
                                activity.getResources().getString(2131887261),
                                activity.getResources().getString(
                                        activity.filterState.labelId()));

                activity.showSnackbar(activity.coordinatorLayout, message);
                activity.dismissDialog2();
                return;
            }
            case 14: {
                AsyncQueue.e((AsyncQueue) target,
                        (AsyncQueue.TimerId) argument);
                return;
            }
            case 15: {
                MultiHandler handler1 = (MultiHandler) target;
                Activity activity = (Activity) argument;

                // All rows come from a writable database obtained through the helper's shared
                // instance for this activity.
                SQLiteDatabase db =
                        DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();

                PageStore store = new PageStore(db);
                ArrayList tasks = new ArrayList();

                // The do/while body runs only if moveToFirst succeeds, so an empty table gives an
                // empty task list that is still posted with opcode 16.
                Cursor cursor = store.queryAllCursor();
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            int seed = StringDecoder.seed();
                            String fileId = DatabaseUpgradeHelper.getString(
                                    StringDecoder.decode(50,
                                            (seed << 1) % seed == 0
                                                    ? ""
                                                    : ClientStreamTracer$1.equals("", 98)),
                                    cursor);

                            // A row is kept only when its id is present, its flag in the store is
                            // unset, and the handler's host is either null, meaning no
                            // restriction, or a HashSet holding that id.
                            if (fileId != null && (!store.isFlagSet(fileId) &&
                                    (handler1.host == null ||
                                            ((HashSet) handler1.host).contains(fileId)))) {

                                seed = StringDecoder.seed();
                                Integer totalPages = DatabaseUpgradeHelper.getInteger(
                                        StringDecoder.decode(81,
                                                (seed << 2) % seed ==
                                                        0 ? "" : ClientStreamTracer$1.equals("", 83)),
                                        cursor);
                                // A missing page count is treated as one page.
                                if (totalPages == null) {
                                    totalPages = 1;
                                }

                                seed = StringDecoder.seed();
                                Integer firstOffset = DatabaseUpgradeHelper.getInteger(
                                        StringDecoder.decode(-22,
                                                seed * 5 % seed !=
                                                        0 ? StringDecoder.decode(61, "") : ""),
                                        cursor);
                                // A missing offset is treated as zero.
                                if (firstOffset == null) {
                                    firstOffset = 0;
                                }

                                boolean isCached = Analytics.hasCache(activity, fileId,
                                        String.valueOf(firstOffset));
                                // A task is added when no cache exists for this offset or when the
                                // page count exceeds the offset. With the defaults, 1 > 0 holds,
                                // so a task is added even when cached; with count 3 and offset 3
                                // and a cache present, the row is skipped.
                                if (!isCached || totalPages > firstOffset) {
                                    TabRequestTask task = new TabRequestTask(activity, fileId,
                                            totalPages);
                                    tasks.add(task);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable throwable) {
                    // On failure the cursor is closed here, any error from closing is attached as
                    // suppressed, and the original error is rethrown; the success path closes it
                    // below instead.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeEx) {
                            throwable.addSuppressed(closeEx);
                        }
                    }
                    throw throwable;
                }

                cursor.close();

                // The collected tasks go back to the same handler on the UI thread through opcode
                // 16.
                activity.runOnUiThread(new SwitchRunnable(handler1, tasks,
                        (byte) 16));

                return;
            }
            case 16: {
                ((MultiHandler) target).runNext(
                        (ArrayList) argument);
                return;
            }
            case 17: {
                BackgroundQueue.a((BackgroundQueue) target,
                        (Runnable) argument);
                return;
            }
            case 18: {
                BookPageView view = (BookPageView) target;
                ResultCallback4 callback = (ResultCallback4) argument;
                // The callback receives whatever page numbers the view reports at the moment this
                // runs.
                callback.accept(view.getCurrentPageNumbers());
                return;
            }
            case 19: {
                PagerView view3 = (PagerView) target;
                IntBlock[] layers = (IntBlock[]) argument;

                // Null layers are skipped, and only layers whose first int in the pixel array is
                // zero are copied into their bitmap; the view is asked to redraw once, after all
                // layers.
                int length = layers.length;
                for (int i = 0; i < length; i++) {
                    IntBlock layer = layers[i];

                    if (layer != null) {
                        int[] pixels = (int[]) layer.ids;
                        if (pixels[0] == 0) {
                            AppState.applyPixels(pixels, 0, (Bitmap) layer.image);
                        }
                    }
                }

                view3.redrawIfIdle();
                return;
            }
            case 20: {
                PagerView view2 = (PagerView) target;
                Runnable task = (Runnable) argument;

                // While the primary renderer's program cache is empty, the task is queued on the
                // view's event queue for later; otherwise it runs at once on the current thread.
                if (((SpriteRenderer) view2.renderer.primary).programCache.isEmpty()) {
                    view2.eventQueue.offer(task);
                } else {
                    task.run();
                }
                return;
            }
            case 21: {
                // The page view's GL renderer (CopyTask kind 15 before it became PagerRenderer) after a new surface size.
                PagerRenderer task = (PagerRenderer) target;
                PageLayout pager = (PageLayout) argument;

                PageLayout current = ((PagerView) task.tertiary).pager;
                // A layout that is no longer the view's current pager is stale, so its dirty flag
                // is left untouched.
                if (current != pager) {
                    return;
                }
                current.setDirty(false);
                return;
            }
            case 27: {
                DebugAppCheckProvider.d((FirebaseApp) target,
                        (TaskCompletionSource) argument);
                return;
            }
            case 28: {
                DefaultFirebaseAppCheck.a((DefaultFirebaseAppCheck) target,
                        (AppCheckToken) argument);
                return;
            }
            // Reached by every opcode not listed above, not only one, so new opcodes need their
            // own case before this branch.
            default: {
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) target,
                        (TaskCompletionSource) argument);
                return;
            }
        }
    }
}
