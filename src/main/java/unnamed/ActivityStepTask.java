/*
 * Runs one numbered step of work on an AdditionalBookListActivity, chosen by the step byte given
 * at construction. Steps 1, 2 and 6 do their work and then post a new task for a follow-up step
 * through runOnUiThread, so the follow-up runs on the UI thread. Steps 5 and 7 do the same work,
 * updating views, sorting by the activity's filterState and refreshing, and are reached after a
 * filter pass in step 2 or 6.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

public final class ActivityStepTask implements Runnable {

    public final byte step;
    public final AdditionalBookListActivity activity;

    public ActivityStepTask(AdditionalBookListActivity activity, byte step) {
        this.step = step;
        this.activity = activity;
    }

    public void run() {
        switch (step) {
            case 0: {
                ArrayList typeIds = AdditionalBookListActivity.sortTypeIds;
                activity.loadBooks();
                break;
            }
            case 1: {
                ArrayList typeIds = AdditionalBookListActivity.sortTypeIds;
                // Blocks the calling thread for 300 ms before posting step 3.
                SystemClock.sleep(300L);
                activity.runOnUiThread(new ActivityStepTask(activity, (byte) 3));
                break;
            }
            case 2: {
                ArrayList typeIds = AdditionalBookListActivity.sortTypeIds;
                // The filter result is stored on the activity before step 5 is posted, so the
                // later view update, sort and refresh run after it.
                activity.filteredItems = activity.filterBooks();
                activity.runOnUiThread(new ActivityStepTask(activity, (byte) 5));
                break;
            }
            case 3: {
                ArrayList typeIds = AdditionalBookListActivity.sortTypeIds;
                // Fetches a system service by a decoded name and casts it to InputMethodManager;
                // toggleSoftInput with a show flag of zero and HIDE_NOT_ALWAYS flips the soft
                // keyboard's visibility.
                Context context = activity.activity2;
                // The key for the service name depends on the seed check
                int seed = StringDecoder.seed();
                String key = seed * 3 % seed != 0 ? StringDecoder.decode(74, "") : "";
                ((InputMethodManager) context.getSystemService(StringDecoder.decode(1419, key))).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            }
            case 4: {
                ArrayList typeIds = AdditionalBookListActivity.sortTypeIds;
                activity.updateViews();
                break;
            }
            case 5: {
                ArrayList typeIds = AdditionalBookListActivity.sortTypeIds;
                activity.updateViews();
                activity.applySort(activity.filterState);
                activity.refresh();
                break;
            }
            case 6: {
                ArrayList typeIds = AdditionalBookListActivity.sortTypeIds;
                activity.filteredItems =  activity.filterBooks();
                activity.runOnUiThread(new ActivityStepTask(activity, (byte) 7));
                break;
            }
            default:
            // Any step value outside 0 to 6 falls to this case and does the same work as step 7.
            case 7: {
                ArrayList typeIds = AdditionalBookListActivity.sortTypeIds;
                activity.updateViews();
                activity.applySort(activity.filterState);
                activity.refresh();
                break;
            }
        }
    }
}
