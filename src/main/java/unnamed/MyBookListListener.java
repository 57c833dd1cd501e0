/*
 * Routes callbacks from several listener interfaces to one MyBookListActivity. Completion and
 * next-result callbacks refresh the list, clear the application's optedIn flag and finish the
 * sync; load-failure and close callbacks both call onLoadFailed; onLoaded starts the activity's
 * loadTask with no arguments.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class MyBookListListener implements Presenter2, ResultObserver, ErrorCallback3, LoadCallback {

    public final MyBookListActivity activity;

    public MyBookListListener(MyBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        this.activity.refreshList();
        ((ApplicationStatus) this.activity.getApplication()).optedIn = false;
        this.activity.finishSync();
    }

    @Override
    public void onNext(ResultCode code) {
        this.activity.refreshList();
        ((ApplicationStatus) this.activity.getApplication()).optedIn = false;
        this.activity.finishSync();
    }

    @Override
    public void onLoadFinished(ResultCode code) {
        this.activity.onLoadFailed();
    }

    @Override
    public void handleClose() {
        this.activity.onLoadFailed();
    }

    @Override
    public void onResult(HashMap states) {
        boolean mismatch = false;
        Iterator iter = states.entrySet().iterator();

        while(true) {
            if (iter.hasNext()) {
                Object value = ((Map.Entry)iter.next()).getValue();
                // Compares by identity; the first value that is not COMPLETED sets mismatch and
                // ends the loop, so later entries are not read.
                if (ConnectionTarget.COMPLETED == value) {
                    continue;
                }

                mismatch = true;
            }

            // Only when every value matches is the UI task posted
            if (!mismatch) {
                this.activity.runOnUiThread(new TaggedRunnable(this, (byte) 5));
            }

            // Runs whether or not the task was posted; an empty map has no value to mismatch, so
            // it posts the task too.
            this.activity.refreshList();
            return;
        }
    }

    @Override
    public void onLoaded(HashMap states) {
        this.activity.loadTask.execute(new Void[0]);
    }
}
