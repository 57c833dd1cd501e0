package util001.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Whether the app runs in the foreground, and the jump to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void runAs(int importance) {
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        own.importance = importance;
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("other.app", 2, null);
        other.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(other, own));
    }

    @Test
    public void onlyTheOwnProcessInTheForegroundCountsAsForeground() {
        runAs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertEquals(Utility.APPSTATUS_FOREGROUND, Utility.isAppStatus(app));
        runAs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
        assertEquals(Utility.APPSTATUS_BACKGROUND, Utility.isAppStatus(app));
        assertEquals(Utility.APPSTATUS_DEFAULT, Utility.isAppStatus(null));
    }

    @Test
    public void startHomeOpensTheLauncherInANewTask() {
        Utility.startHome(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertEquals(true, intent.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
