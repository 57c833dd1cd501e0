package unnamed;

import androidx.lifecycle.Lifecycle;
public final class ProgressDispatcher {
    public ApplicationNode currentModel;
    public ParentChainProvider next;

    public final void dispatch(Lifecycle.Event event, UriLoaderFactory data) {
        ApplicationNode eventModel = data.getTargetModel();
        ApplicationNode oldModel = this.currentModel;
        int modelDiff = eventModel.compareTo(oldModel);
        // Dispatch with the lower of the two models, then settle on the event's model.
        if (modelDiff >= 0) {
            this.currentModel = oldModel;
        } else {
            this.currentModel = eventModel;
        }
        this.next.onEvent(event, data);
        this.currentModel = eventModel;
    }
}
