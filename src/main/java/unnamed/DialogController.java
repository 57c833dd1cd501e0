package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Map;

// Follows a batch of book downloads for a screen: it watches the state of each requested download (TaskManager's
// loaders) and tells its callback (BookDialogController) when the batch starts (onDestroy: the progress dialog),
// fails (onEvent) or is all done (onPause).
public final class DialogController {
    public final Activity context;
    public final Map requests;
    // The names of the downloads of the batch; index counts those that are done.
    public final ArrayList list;
    public int index;
    public boolean finished;
    public CommonUtils callback;

    public DialogController(Activity activity, Map requests) {
        this.context = activity;
        this.requests = requests;
        this.list = new ArrayList(requests.values());
    }

    public final void show(CommonUtils callback) {
        this.callback = callback;
        this.index = 0;
        this.finished = false;
        for (Object name : this.list) {
            TaskManager.getLoader((String) name).observeForever(new ChangeObserver(this, (String) name));
        }
        // each file to the download worker (its address argument, the file's name), as GalnorexServiceWorker reads it
        for (Object entry : this.requests.entrySet()) {
            Map.Entry file = (Map.Entry) entry;
            TaskManager.processItem(this.context, new ResourceTask((String) file.getKey(), (String) file.getValue()));
        }
    }
}
