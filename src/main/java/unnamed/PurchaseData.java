package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

// What a purchase row of the continuations screen keeps for its buttons and dialogs (PurchaseClickListener is one):
// the screen and the book's record (its name is the book id).
public class PurchaseData {
    public final ContinuationsPurchaseActivity activity;
    public final DataRecord record;

    public PurchaseData(ContinuationsPurchaseActivity activity, DataRecord record) {
        this.activity = activity;
        this.record = record;
    }
}
