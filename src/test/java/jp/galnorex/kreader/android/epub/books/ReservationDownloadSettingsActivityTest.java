package jp.galnorex.kreader.android.epub.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.ChooseThemeSettingsActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppSettings;
import unnamed.PrefKeys;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStatus.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReservationDownloadSettingsActivityTest {
    @After
    public void resetStatics() {
        ChooseThemeSettingsActivity.isForeground = false;
    }

    @Test
    public void explore() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PrefKeys.prefsName, 0).edit().putInt(PrefKeys.sessionCountKey, 0).commit();
        AppSettings.setReservationDownloadEnabled(app, true);
        PrefKeys.saveReservationDownload(app, true);
        ChooseThemeSettingsActivity.isForeground = true;
        ActivityController<ReservationDownloadSettingsActivity> c = Robolectric.buildActivity(ReservationDownloadSettingsActivity.class).create();
        app.getSharedPreferences("", 0).edit().clear().commit();
        ReservationDownloadSettingsActivity screen = c.start().resume().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Switch sw = screen.findViewById(R.id.reservation_switch);
        System.out.println("SW " + sw.isChecked() + " body " + ((TextView) screen.findViewById(R.id.body_view)).getText());
        sw.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SW " + sw.isChecked() + " pref " + PrefKeys.isReservationDownloadEnabled(app) + " fin " + screen.isFinishing());
        System.out.println("dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
    }
}
