package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import jp.galnorex.kreader.android.epub.startup.SplashActivity;

// Prepares the app's storage off the main thread when the splash screen starts, then opens the session.
public final class StartupLoader extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final SplashActivity activity;
    public final Handler handler;

    public StartupLoader(Context context, SplashActivity activity, Handler handler) {
        this.context = context;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        // The books and their files live below the app's files folder.
        return Boolean.valueOf(this.context.getFilesDir().isDirectory() || this.context.getFilesDir().mkdirs());
    }

    @Override
    protected final void onPostExecute(Boolean ready) {
        if (this.activity.isFinishing()) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                StartupLoader.this.activity.initializeSession();
            }
        });
    }
}
