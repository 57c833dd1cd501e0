/*
 * A Firebase event handler that passes each event, together with its stored DataCollectionHelper,
 * to that helper's static method a.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inappmessaging.internal.DataCollectionHelper;

public final class DataCollectionEventHandler implements EventHandler {
    public final DataCollectionHelper collectionHelper;

    public DataCollectionEventHandler(DataCollectionHelper dataCollectionHelper) {
        this.collectionHelper = dataCollectionHelper;
    }

    @Override // com.google.firebase.events.EventHandler
    public final void handle(Event event) {
        DataCollectionHelper.a(this.collectionHelper, event);
    }
}
