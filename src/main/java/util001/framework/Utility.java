package util001.framework;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Static helpers for querying this app's process state and launching the home screen.
 */
public class Utility {
    public static final int APPSTATUS_DEFAULT = 0;
    public static final int APPSTATUS_FOREGROUND = 1;
    public static final int APPSTATUS_BACKGROUND = 2;

    private static ActivityManager getActivityManager(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager;
    }


    /**
     * Returns the first running process whose name equals the package name, or null when none
     * matches.
     */
    private static ActivityManager.RunningAppProcessInfo getCurrentProcessInfo(Context context)
    {
        ActivityManager activityManager = getActivityManager(context);
        String pkgName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : procList) {
            boolean useThisProc = procInfo.processName.equals(pkgName);
            if (useThisProc) {
                return procInfo;
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static int isAppStatus(Context context) {
        int appStatus;
        if (context == null) {
            appStatus = APPSTATUS_DEFAULT;
            return appStatus;
        }
        ActivityManager.RunningAppProcessInfo appProcessInfo = getCurrentProcessInfo(context);
        // Only exact foreground importance counts; visible, service and all other levels are
        // reported as background.
        boolean isForeground = appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        if (isForeground) {
            appStatus = APPSTATUS_FOREGROUND;
        }
        else {
            appStatus = APPSTATUS_BACKGROUND;
        }
        return appStatus;
    }

    @SuppressWarnings("unused")
    public static void startHome(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK lets a non-activity context start the home activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }
}
