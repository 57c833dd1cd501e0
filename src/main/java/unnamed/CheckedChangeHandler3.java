package unnamed;

import android.widget.CompoundButton;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * Check boxes and switches of lists and settings, chosen by kind: 0 selects a book of the book list and redraws it,
 * 1 switches the image list of the bookshelf list, 3 selects a bookmark, 5 selects a marking; the
 * reading settings switch (made with the settings store) keeps the immersive choice and saves the settings. The delete button of
 * a selection list is enabled while something is selected.
 */
public final class CheckedChangeHandler3 implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public CheckedChangeHandler3(ReaderSettings2 settings, ApplicationStatus application) {
        this.owner = settings;
        this.item = application;
        this.kind = 6;
    }

    public CheckedChangeHandler3(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                BookListAdapter6 adapter = (BookListAdapter6) this.owner;
                if (isChecked) {
                    adapter.context.addBook((BookItem) this.item);
                } else {
                    adapter.context.removeBook((BookItem) this.item);
                }
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                BookListAdapter2 adapter = (BookListAdapter2) this.owner;
                adapter.switchChecked = isChecked;
                adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                BookmarkListAdapter adapter = (BookmarkListAdapter) this.owner;
                select(adapter.selectedItems, isChecked);
                adapter.parentActivity.findViewById(2131297089).setEnabled(!adapter.selectedItems.isEmpty());
                return;
            }
            case 5: {
                MarkingListAdapter adapter = (MarkingListAdapter) this.owner;
                select(adapter.selectedItems, isChecked);
                adapter.hostActivity.findViewById(R.id.import_from_mail_button).setEnabled(!adapter.selectedItems.isEmpty());
                return;
            }
            default:
                ((ReaderSettings2) this.owner).setImmersive(isChecked);
                ((ApplicationStatus) this.item).persistSettings();
                return;
        }
    }

    public final void select(java.util.ArrayList selected, boolean isChecked) {
        if (isChecked) {
            if (!selected.contains(this.item)) {
                selected.add(this.item);
            }
        } else {
            selected.remove(this.item);
        }
    }
}
