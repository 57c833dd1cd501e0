/*
 * Application subclass that publishes itself in a static field and runs startup setup as soon as
 * its base context is attached, before onCreate.
 */
package jp.galnorex.kreader.android.epub;

import android.app.Application;
import android.content.Context;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import util001.framework.load;
import util001.notification.ErrReport;
import util001.notification.ErrUtil;

public class EntryApplication extends Application {
    public static Context mContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        mContext = this;

        load.entry();
        ErrUtil.optMode = 0;
        ErrReport.start(this);

        ApplicationStatus.initStaticState();
        initExtras();
    }

    /**
     * This hook is called last in attachBaseContext and is empty here, so a subclass can override
     * it.
     */
    public void initExtras() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
