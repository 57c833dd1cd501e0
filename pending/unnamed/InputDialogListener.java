package unnamed;

// The name dialog of a saved search (kind 1: the entry is kept as a named, special entry): the name entered is
// stored with the entry, which the list then shows as special; a cancel only closes the dialog.
// Kind 0 (ReaderClickHandler, an entry in its editable state) renames an entry the same way.
public final class InputDialogListener implements ClickHandler5 {
    public final InfoAdapter adapter;
    public final ChoiceDialog2 dialog;
    public final BookEvent event;
    public final ItemViewHolder2 holder;
    public final byte kind;

    public InputDialogListener(InfoAdapter adapter, ChoiceDialog2 dialog, BookEvent event, ItemViewHolder2 holder, byte kind) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.event = event;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onSubmit(String input) {
        int special = ColumnConfig.SPECIAL.code;
        this.adapter.callbacks.updateRow(input, this.event.id, special);
        this.event.name = input;
        this.event.status = special;
        this.adapter.notifyItemRangeChanged(this.holder.getBindingAdapterPosition(), 1, this.adapter);
        this.adapter.listener.setFlags(true, false);
        this.dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
}
