package unnamed;

// The name dialog of a saved search (kind 1: the entry is kept as a named, special entry; kind 0: an entry being
// edited is renamed and keeps its type): the name entered is stored with the entry, which the list then shows;
// a cancel only closes the dialog.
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
        int special = this.kind == 0 ? this.event.status : ColumnConfig.SPECIAL.code;
        this.adapter.callbacks.updateRow(input, this.event.id, special);
        this.event.name = input;
        if (this.kind == 0) {
            this.event.title = input;
        }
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
