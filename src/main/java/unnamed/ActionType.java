package unnamed;

// In the order StoreCommandReceiver's switch reads them: 0 a finished download (the push services count it done),
// 1 the one the user waits for (it alone carries the BookItem, which opens), 4, 6 and 7 carry the book id alone
// (6 queued, 7 running, as ContinuationsPurchaseActivity checks them); 2 and 3 the failures (the screens toast the
// general error and, for the one case onFinished sends apart, the other message that the app pairs with it; the push
// services keep the book), 5 the cancel (no screen toasts it, the push services drop it), 8 read by none.
public enum ActionType {
    COMPLETED, COMPLETED_CURRENT, FAILED, FAILED_ALTERNATE, CANCEL_REQUESTED, CANCELLED, QUEUED, STARTED, FINISHED
}
