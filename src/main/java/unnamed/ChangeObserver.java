/*
 * Watches a download's state for one key and moves a DialogController through its list. Each
 * non-null change first takes the loader for the key out of TaskManager and detaches this observer
 * from it. Then, unless the owner has finished, READY ends via onDestroy, SUCCESS advances the
 * index, and any other state ends via onEvent.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {
    public final DialogController owner;
    public final String key;

    public ChangeObserver(DialogController dlgCtrl, String key) {
        this.owner = dlgCtrl;
        this.key = key;
    }

    @Override
    public final void onChanged(Object value) {
        NamedValue nameMap = (NamedValue) value;
        if (nameMap != null) {
            ObjectWrapper2 task = TaskManager.removeLoader(key);
            if (task != null) task.removeObserver(this);

            if (!owner.finished) {
                DownloadError state = nameMap.value;
                if (state == DownloadError.READY) {
                    owner.finished = true;
                    owner.callback.onDestroy();
                } else if (state == DownloadError.SUCCESS){
                    owner.index++;
                    int size = owner.list.size();
                    // Example: with two list entries and index 0, the second SUCCESS makes index 2
                    // and ends via onPause.
                    if (owner.index >= size) {
                        owner.finished = true;
                        owner.callback.onPause();
                    }
                } else {
                    owner.finished = true;
                    owner.callback.onEvent(state);
                }
            }
        }
    }
}
