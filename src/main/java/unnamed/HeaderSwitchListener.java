package unnamed;

import android.widget.CompoundButton;

// The header switch of the add-to-shelf book list: the adapter keeps its state in switchOn, which the row clicks
// (BookshelfClickHandler) read.
public final class HeaderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BookListAdapter3 adapter;
    public final SwitchViewHolder holder;
    public final byte kind;

    public HeaderSwitchListener(BookListAdapter3 adapter, SwitchViewHolder holder, byte kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.adapter.switchOn = isChecked;
    }
}
