package unnamed;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;

// What a purchase dialog of the continuations screen keeps for its buttons: the screen, the book's record (its name
// is the book id) and the edition that is bought.
public final class PurchaseData {
    public final ContinuationsPurchaseActivity activity;
    public final DataRecord record;
    public final DefaultValues status;

    public PurchaseData(ContinuationsPurchaseActivity activity, DataRecord record, DefaultValues status) {
        this.activity = activity;
        this.record = record;
        this.status = status;
    }
}
