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
    public final byte opcode;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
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
            case 4: {
                ((ActionDispatcher) target).onFilter(
                        (FilterWrapper) argument);
                return;
            }
            case 5: {
                ((ActionDispatcher) target).onError(
                        (ErrorResult) argument);
                return;
            }
            case 6: {
                ((Callback3) target).onEvent(
                        (AnimatorListener) argument);
                return;
            }
            case 7: {
                ((RegisteredLauncher) ((BroadcastManagerCompat) target).launcher).launch2(
                        (Intent) argument);
                return;
            }
            case 8: {
                ((DialogResultHandler) target).onError(
                        new ErrorResult((Exception) argument));
                return;
            }
            case 9: {
                AdditionalBookListActivity activity = (AdditionalBookListActivity) target;
                BookSorter sorter = (BookSorter) argument;
                SharedPreferences.Editor editor =
                        activity.prefs.edit();

                int seed = StringDecoder.seed();
                editor.putString(
                        StringDecoder.decode(60, seed * 5 % seed !=
                                0 ? StringDecoder.decode(126, "") : ""),
                        activity.filterState.key);

                editor.apply();
                activity.setFilterType(sorter);
                activity.syncFilterCells();

                activity.filteredItems =
                        activity.filterBooks();

                activity.applySort(sorter);
                activity.recyclerView.scrollToPosition(0);

                String message =
                        String.format(
                                activity.getResources().getString(2131887261),
                                activity.getResources().getString(
                                        activity.filterState.labelId()));

                activity.showSnackbar(activity.coordinatorLayout, message);
                activity.dismissDialog2();
                return;
            }
            case 10: {
                ScopeGuard scopeGuard = (ScopeGuard) target;

                try {
                    ((Runnable) argument).run();
                } finally {
                    // Do in finally since block may throw an exception,
                    // as well.
                    scopeGuard.release();
                }
                return;
            }
            case 11: {
                EventContext ctx = (EventContext) target;
                BookEntry3 entry = (BookEntry3) argument;

                if (!ErrorReporter.disabled.contains(ErrorHandler2.class)) {
                    try {
                        int seed = StringDecoder.seed();
                        StringDecoder.decode(5, seed * 3 % seed != 0
                                ? ClientStreamTracer$1.equals("", 30)
                                : "");
                        ctx.getClass();
                        seed = StringDecoder.seed();
                        StringDecoder.decode(551, seed * 3 % seed != 0
                                ? StringDecoder.decode(17, "")
                                : "");
                        ErrorHandler2.instance.enqueue(ctx, entry);

                        ScheduledThreadPoolExecutor executor = EventTracker.executor;
                        if (SdkHelper.getCachedPd() != CachedInfo.DEFAULT) {
                            EventRegistry eventRegistry = ErrorHandler2.instance;
                            int totalBufferedCount;
                            synchronized (eventRegistry) {
                                totalBufferedCount = 0;
                                Iterator it = eventRegistry.buckets.values().iterator();
                                while (it.hasNext()) {
                                    EventQueue buffer = (EventQueue) it.next();

                                    int bufferCount;
                                    synchronized (buffer) {
                                        if (ErrorReporter.disabled.contains(buffer)) {
                                            bufferCount = 0;
                                        } else {
                                            try {
                                                bufferCount = buffer.pendingEvents.size();
                                            } catch (Throwable reporterEx) {
                                                ErrorReporter.report(reporterEx, buffer);
                                                bufferCount = 0;
                                            }
                                        }
                                    }

                                    totalBufferedCount += bufferCount;
                                }
                            }

                            if (totalBufferedCount > ErrorHandler2.threshold) {
                                ErrorHandler2.reportOverflow(ExceptionSource.OVERFLOW);
                                return;
                            }
                        }

                        if (ErrorHandler2.pending == null) {
                            ErrorHandler2.pending =
                                    ErrorHandler2.executor.schedule(ErrorHandler2.flushTask,
                                            15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable t) {
                        ErrorReporter.report(t, ErrorHandler2.class);
                    }
                }
                return;
            }
            case 12: {
                EventContext ctx = (EventContext) target;
                EventQueue buffer = (EventQueue) argument;

                if (!ErrorReporter.disabled.contains(ErrorHandler2.class)) {
                    try {
                        int seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 5 % seed != 0
                                ? StringDecoder.decode(100, "")
                                : "", -19);
                        seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed == 0 ? ""
                                : ClientStreamTracer$1.equals("", 87),
                                35);
                        EventSender.send(ctx, buffer);
                    } catch (Throwable t) {
                        ErrorReporter.report(t, ErrorHandler2.class);
                    }
                }
                return;
            }
            case 13: {
                Context context = (Context) target;
                EventTracker tracker = (EventTracker) argument;

                int seed = StringDecoder.seed();
                StringDecoder.decode(27,
                        seed * 3 % seed == 0 ? "" : StringDecoder.decode(70, ""));
                seed = StringDecoder.seed();
                StringDecoder.decode(-65,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(93, ""));

                Bundle bundle = new Bundle();

                String[] componentClasses = new String[11];
                seed = StringDecoder.seed();
                componentClasses[0] = StringDecoder.decode(6,
                        seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 35));
                seed = StringDecoder.seed();
                componentClasses[1] = StringDecoder.decode(-105,
                        (seed << 2) % seed != 0 ? StringDecoder.decode(113, "") : "");
                seed = StringDecoder.seed();
                componentClasses[2] = StringDecoder.decode(118,
                        seed * 5 % seed != 0 ? StringDecoder.decode(49, "") : "");
                seed = StringDecoder.seed();
                componentClasses[3] = StringDecoder.decode(-15,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 113) : "");
                seed = StringDecoder.seed();
                componentClasses[4] = StringDecoder.decode(65,
                        (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 54) : "");
                seed = StringDecoder.seed();
                componentClasses[5] = StringDecoder.decode(186,
                        seed * 3 % seed != 0 ? StringDecoder.decode(114, "") : "");
                seed = StringDecoder.seed();
                componentClasses[6] = StringDecoder.decode(1053,
                        seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 96));
                seed = StringDecoder.seed();
                componentClasses[7] = StringDecoder.decode(4,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 19) : "");
                seed = StringDecoder.seed();
                componentClasses[8] = StringDecoder.decode(5,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 43) : "");
                seed = StringDecoder.seed();
                componentClasses[9] = StringDecoder.decode(6,
                        seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 112) : "");
                seed = StringDecoder.seed();
                componentClasses[10] = StringDecoder.decode(1215,
                        (seed << 2) % seed == 0 ? "" : StringDecoder.decode(6, ""));

                String[] flagNames = new String[11];
                seed = StringDecoder.seed();
                flagNames[0] = StringDecoder.decode(235,
                        (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 34));
                seed = StringDecoder.seed();
                flagNames[1] = StringDecoder.decode(143,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(120, ""));
                seed = StringDecoder.seed();
                flagNames[2] = StringDecoder.decode(4,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(31, ""));
                seed = StringDecoder.seed();
                flagNames[3] = StringDecoder.decode(93,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(79, ""));
                seed = StringDecoder.seed();
                flagNames[4] = StringDecoder.decode(85,
                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 99) : "");
                seed = StringDecoder.seed();
                flagNames[5] = StringDecoder.decode(61,
                        (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 53) : "");
                seed = StringDecoder.seed();
                flagNames[6] = StringDecoder.decode(106,
                        seed * 5 % seed == 0 ? "" : StringDecoder.decode(83, ""));
                seed = StringDecoder.seed();
                flagNames[7] = StringDecoder.decode(86,
                        (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 33));
                seed = StringDecoder.seed();
                flagNames[8] = StringDecoder.decode(2013,
                        seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 47));
                seed = StringDecoder.seed();
                flagNames[9] = StringDecoder.decode(6,
                        (seed << 2) % seed == 0 ? "" : StringDecoder.decode(43, ""));
                seed = StringDecoder.seed();
                flagNames[10] = StringDecoder.decode(2585,
                        (seed << 1) % seed == 0 ? "" : StringDecoder.decode(99, ""));

                // One bit per class that can be loaded; reported only when the set changes.
                int flags = 0;
                for (int i = 0; i <= 10; i++) {
                    String className = componentClasses[i];
                    String flagName = flagNames[i];
                    try {
                        Class.forName(className);
                        bundle.putInt(flagName, 1);
                        flags |= (1 << i);
                    } catch (ClassNotFoundException contEx) {
                        // Class not present; its bit stays unset.
                    }
                }

                seed = StringDecoder.seed();
                SharedPreferences prefs =
                        context.getSharedPreferences(
                                StringDecoder.decode(-7,
                                        (seed << 2) % seed != 0
                                                ? ClientStreamTracer$1.equals("", 43)
                                                : ""),
                                0);

                seed = StringDecoder.seed();
                int storedFlags =
                        prefs.getInt(
                                StringDecoder.decode(3,
                                        seed * 5 % seed == 0 ? ""
                                                : ClientStreamTracer$1.equals("", 91)),
                                0);

                if (storedFlags != flags) {
                    SharedPreferences.Editor editor = prefs.edit();
                    seed = StringDecoder.seed();
                    editor.putInt(
                            StringDecoder.decode(589,
                                    seed * 3 % seed != 0 ? StringDecoder.decode(9, "")
                                            : ""),
                            flags).apply();

                    seed = StringDecoder.seed();
                    tracker.trackEvent(
                            StringDecoder.decode(2183,
                                    (seed << 1) % seed != 0
                                            ? ClientStreamTracer$1.equals("", 83)
                                            : ""),
                            bundle);
                }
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

                SQLiteDatabase db =
                        DatabaseUpgradeHelper.getInstance(activity).getWritableDatabase();

                PageStore store = new PageStore(db);
                ArrayList tasks = new ArrayList();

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

                            if (fileId != null && (!store.isFlagSet(fileId) &&
                                    (handler1.host == null ||
                                            ((HashSet) handler1.host).contains(fileId)))) {

                                seed = StringDecoder.seed();
                                Integer totalPages = DatabaseUpgradeHelper.getInteger(
                                        StringDecoder.decode(81,
                                                (seed << 2) % seed ==
                                                        0 ? "" : ClientStreamTracer$1.equals("", 83)),
                                        cursor);
                                if (totalPages == null) {
                                    totalPages = 1;
                                }

                                seed = StringDecoder.seed();
                                Integer firstOffset = DatabaseUpgradeHelper.getInteger(
                                        StringDecoder.decode(-22,
                                                seed * 5 % seed !=
                                                        0 ? StringDecoder.decode(61, "") : ""),
                                        cursor);
                                if (firstOffset == null) {
                                    firstOffset = 0;
                                }

                                boolean isCached = PageCache.SUFFIX_META(activity, fileId,
                                        String.valueOf(firstOffset));
                                if (!isCached || totalPages > firstOffset) {
                                    TabRequestTask task = new TabRequestTask(activity, fileId,
                                            totalPages);
                                    tasks.add(task);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable throwable) {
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
                callback.accept(view.getCurrentPageNumbers());
                return;
            }
            case 19: {
                PagerView view3 = (PagerView) target;
                IntBlock[] layers = (IntBlock[]) argument;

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

                if (((RenderState) view2.renderer.value).programCache.isEmpty()) {
                    view2.eventQueue.offer(task);
                } else {
                    task.run();
                }
                return;
            }
            case 21: {
                CopyTask task = (CopyTask) target;
                PageLayout pager = (PageLayout) argument;

                PageLayout current = ((PagerView) task.view).pager;
                if (current != pager) {
                    return;
                }
                current.setDirty(false);
                return;
            }
            case 22: {
                String eventName = (String) target;
                Bundle bundle = (Bundle) argument;

                if (ErrorReporter.disabled.contains(MultiModeHandler.class)) {
                    return;
                }

                try {
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? StringDecoder.decode(98, "") : "",
                            10);
                    seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(
                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(52, ""),
                            2255);

                    Context context = FacebookSdk.getApplicationContext();
                    seed = StringDecoder.seed();
                    StringDecoder.decode(215,
                            seed * 3 % seed == 0 ? "" : StringDecoder.decode(45, ""));
                    new EventTracker(context, null).track(eventName, bundle);
                } catch (Throwable t) {
                    ErrorReporter.report(t, MultiModeHandler.class);
                }
                return;
            }
            case 23: {
                TaskHost host = (TaskHost) target;
                ResultCode result = (ResultCode) argument;
                host.dispatcher.post(new ResultDelivery(result, host));
                return;
            }
            case 24: {
                CrashlyticsCore.h((CrashlyticsCore) target,
                        (Map) argument);
                return;
            }
            case 25: {
                CrashlyticsCore.c((CrashlyticsCore) target,
                        (Throwable) argument);
                return;
            }
            case 26: {
                CrashlyticsCore.d((CrashlyticsCore) target,
                        (String) argument);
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
            default: {
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) target,
                        (TaskCompletionSource) argument);
                return;
            }
        }
    }
}
