package unnamed;

import android.view.View;
import android.widget.AdapterView;

// The kind of ItemClickHandler2 that is decompiled library internals, moved here verbatim so that ItemClickHandler2
// compiles: kind 0, the item click of the copy of appcompat's spinner drop-down (AnchoredListPopup), which selects
// the item in the spinner and closes the list. Stays in pending/ with that copy.
public final class ItemClickHandler2LibraryParts implements AdapterView.OnItemClickListener {
    public final byte kind;
    public final Object target;

    public ItemClickHandler2LibraryParts(Object tar, byte kind) {
        this.kind = kind;
        this.target = tar;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View transformer, int thisIdx, long id) {
        Object target = this.target;

        switch (kind) {
            case 0: {
                AnchoredListPopup popup = (AnchoredListPopup) target;
                AdapterView spinner = popup.anchor;

                spinner.setSelection(thisIdx);
                AdapterView.OnItemClickListener handler = spinner.getOnItemClickListener();

                if (handler != null) {
                    spinner.performItemClick(transformer, thisIdx, popup.listAdapter.getItemId(thisIdx));
                }

                popup.dismiss();
                break;
            }
        }
    }
}
