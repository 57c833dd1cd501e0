package unnamed;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

// The kind of SwitchListener that nothing in the tree creates (it makes kind 1 only), moved here verbatim so that
// the listener compiles: 0 turns an item list dialog's option on or off and stores it.
public final class SwitchListenerUncreatedRoles implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final Object owner;
    public final Object extra;

    public SwitchListenerUncreatedRoles(Object owner, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ItemList2 list = (ItemList2) this.owner;
                Switch toggle = (Switch) this.extra;
                Context context = (Context) list.context;
                if (isChecked) {
                    toggle.setChecked(true);
                    list.enabled = true;
                    PrefKeys.saveFlag(context, true);
                    return;
                }
                toggle.setChecked(false);
                list.enabled = false;
                PrefKeys.saveFlag(context, false);
                return;
        }
    }
}
