package unnamed;

import java.util.ArrayList;

public interface DownloadProgressListener {
    void saveDocumentId(Object object);
    void processPurchase();
    boolean canOpenViewer();
    void onBooksListed(ArrayList list);
    void clearLoadingState();
}
