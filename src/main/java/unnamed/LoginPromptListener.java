package unnamed;

// The answer to the question asked before a book is opened while the storage is not ready.
public final class LoginPromptListener implements ChoiceDialogCallback {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public LoginPromptListener(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    // Yes: the book is opened all the same.
    @Override
    public final void onConfirm() {
        try {
            ((BookItem) this.item).open((BaseReaderActivity) this.owner);
        } catch (SyncException e) {
            // the book could not be opened: nothing else to do
        }
    }

    @Override
    public final void onCancel() {
    }
}
