/*
 * Counts created and started activities from the application's lifecycle callbacks and acts on the
 * transitions. When the last created activity is destroyed, it clears all TaskManager tasks,
 * cancels all WorkManager work and drops the opened-bookshelf list. When a different activity
 * class resumes, it may clear the BookTaskHandler task, and starting the first activity may raise
 * a static visibility flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.work.WorkManager;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;

// Tracks activity lifecycle to manage application state.
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static boolean isAppVisible;
    public static String currentActivityName = "";
    public String previousActivityName;
    /**
     * Rises on each create and falls on each destroy, so zero means no activity instance remains.
     */
    public int createdCount;
    public int startedCount;

    // Clears the pending task unless it belongs to the resumed activity
    private void clear(Activity activity) {
        int seed = StringDecoder.seed();
        StringDecoder.decode(5, (seed << 1) % seed != 0 ? StringDecoder.decode(67, "") : "");
        int seed2 = StringDecoder.seed();
        StringDecoder.decode(255, seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 99) : "");
        // The task is cleared only when it has a target, TaskManager reports that target as
        // current, and the handler's data names a class other than the resumed one.
        final BookTaskHandler handler = BookTaskHandler.getInstance();
        final String targetActivity = (String) handler.target;
        if (targetActivity != null && TaskManager.isCurrent(targetActivity) && !activity.getClass().getName().equals((String) handler.data)) {
            handler.clear();
        }
    }

    @Override
    // 活性生成回调
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdCount++;
    }

    @Override
    // 活动销毁回调
    public final void onActivityDestroyed(Activity activity) {
        createdCount--;
        // Runs only on the destroy that brings the count from 1 down to 0.
        if (createdCount == 0) {
            TaskManager.clearAll(activity, true);
            WorkManager.getInstance(activity).cancelAllWork();
            BookshelfListActivity.openedBookshelves = null;
        }
    }

    @Override
    // 在活动暂停时调用
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    // 活动恢复时调用
    public final void onActivityResumed(Activity activity) {
        currentActivityName = activity.getClass().getName();
        // The first resume has no previous name, and a resume of the same activity class does not
        // count as a switch.
        if (previousActivityName != null && !previousActivityName.equals(currentActivityName)) {
            clear(activity);
        }
        previousActivityName = currentActivityName;
    }

    @Override
    // 保存活动状态
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    // 活动启动时调用
    public final void onActivityStarted(Activity activity) {
        // Reset on every start, so the flag stays true only after the start that lifts
        // startedCount from 0 with an activity that is not the splash screen.
        isAppVisible = false;
        if (startedCount == 0 && !(activity instanceof SplashActivity)) {
            isAppVisible = true;
        }
        startedCount++;
    }

    @Override
    // 活动停止时调用
    public final void onActivityStopped(Activity activity) {
        startedCount--;
    }
}
