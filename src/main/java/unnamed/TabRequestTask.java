package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.content.Context;

// A shelf design's download request: the screen that asks, the design's key and number, and the callback that
// the download's states go to (ObserverTask kind 2).
public final class TabRequestTask {
    public final Activity activity;
    public final Context context;
    public final String tabTitle;
    public final int tabIndex;
    public CommonUtils action;

    public TabRequestTask(Activity activity, String tabTitle, int tabIndex) {
        this.activity = activity;
        this.context = activity;
        this.tabTitle = tabTitle;
        this.tabIndex = tabIndex;
    }

    public final void startRequest(CommonUtils utils) {
        this.action = utils;
        utils.onDestroy();
        Integer index = this.tabIndex;
        String title = this.tabTitle;
        // the design download that GalnorexServiceWorker runs (its title is not known here)
        ActivityArgs args = new ActivityArgs(title, null);
        args.code = index;
        ObserverTask observer = new ObserverTask(this, (byte) 2);
        ObjectWrapper2 loader = TaskManager.getLoader(title);
        Activity activity = this.activity;
        loader.observe((LifecycleOwner) activity, observer);
        TaskManager.processItem(activity, args);
    }
}
