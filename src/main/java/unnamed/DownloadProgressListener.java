/*
 * Five callbacks an implementer supplies; the interface holds no state or call order.
 */
package unnamed;

import java.util.ArrayList;

public interface DownloadProgressListener {
    void saveDocumentId(Object object);
    void processPurchase();
    boolean canOpenViewer();
    void applySelection(ArrayList list);
    void clearLoadingState();
}
