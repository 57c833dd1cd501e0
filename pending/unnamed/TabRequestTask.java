package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;

public final class TabRequestTask extends ActivityTask {
    public final String tabTitle;
    public final int tabIndex;

    public TabRequestTask(Activity activity, String tabTitle, int tabIndex) {
        super(activity);
        this.tabTitle = tabTitle;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void startRequest(CommonUtils utils) {
        this.controller = utils;
        utils.onDestroy();
        Integer index = this.tabIndex;
        String title = this.tabTitle;
        ArgsImpl args = new ArgsImpl(title, index, null);
        ObserverTask observer = new ObserverTask(this, (byte) 2);
        ObjectWrapper2 loader = TaskManager.getLoader(title);
        Activity activity = this.activity;
        loader.observe((LifecycleOwner) activity, observer);
        TaskManager.processItem(activity, args);
    }
}
