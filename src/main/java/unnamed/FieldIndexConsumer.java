/*
 * Firestore consumer that applies each received FieldIndex to an IndexManager, adding it when the
 * action byte is 0 and deleting it for any other value.
 */
package unnamed;

import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class FieldIndexConsumer implements Consumer {
    public final byte action;

    public final IndexManager indexManager;

    public FieldIndexConsumer(IndexManager indexManager, byte action) {
        this.action = action;
        this.indexManager = indexManager;
    }

    @Override
    public final void accept(Object fieldIndex) {
        switch (this.action) {
            case 0: {
                // The argument is cast without a check, so a value that is not a FieldIndex throws
                // ClassCastException before the index manager is called.
                indexManager.addFieldIndex((FieldIndex)fieldIndex);
                break;
            }
            default: {
                indexManager.deleteFieldIndex((FieldIndex)fieldIndex);
            }
        }
    }
}
