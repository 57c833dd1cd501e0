package unnamed;

import java.util.ArrayList;

public interface DownloadProgressListener {
    void showMenuOverlay();
    void saveDocumentId(Object object);
    void processPurchase();
    boolean canOpenViewer();
    void closeFlipper();
    void onBooksListed(ArrayList list);
    void clearLoadingState();
}
