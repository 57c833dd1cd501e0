package unnamed;

// In the order StoreCommandReceiver's switch reads them: 0 a finished download (the push services count it done),
// 1 the one the user waits for (it alone carries the BookItem, which opens), 4, 6 and 7 carry the book id alone
// (6 queued, 7 running, as ContinuationsPurchaseActivity checks them); the order of 2, 3, 5 and 8 is not shown.
public enum ActionType {
    COMPLETED, COMPLETED_CURRENT, CANCELLED, FAILED, CANCEL_REQUESTED, FAILED_ALTERNATE, QUEUED, STARTED, FINISHED
}
