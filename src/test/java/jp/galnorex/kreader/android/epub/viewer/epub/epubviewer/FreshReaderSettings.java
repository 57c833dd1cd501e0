package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;

import org.robolectric.RuntimeEnvironment;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import unnamed.ReaderSettings2;
import unnamed.TaggedHolder;

/**
 * The reading settings loaded first from a fresh store and made the app's, as getSettingsStore loads them: their hidden
 * keys share one slot where the application and the screens' base put values of their own, so the control screens are
 * only created.
 */
public final class FreshReaderSettings {
    private FreshReaderSettings() {
    }

    public static ReaderSettings2 install() {
        ApplicationStatus app = (ApplicationStatus) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", 0).edit().clear().commit();
        ReaderSettings2 settings = new ReaderSettings2();
        ReaderSettings2.loadSettings(new TaggedHolder("", app), settings);
        app.settingsStore = settings;
        return settings;
    }
}
