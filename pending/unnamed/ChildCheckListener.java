/*
 * One checked-change listener class serves seven cases, chosen by the kind byte, where owner is
 * the adapter (or ApplicationStatus) and item is the row's data object. Kinds 0 and 2 add or
 * remove a book in the owner's activity and redraw the list. Kinds 1 and 4 copy the new state into
 * a holder switch, the adapter flag and a system flag. Kinds 3 and 5 keep a selection list and
 * enable or disable one view as it fills or empties. Any other kind updates the immersive setting
 * and persists it.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

// checked-change listener shared by several lists; kind selects the handling
public final class ChildCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final Object owner;
    public final Object item;

    /**
     * Arguments are stored as given: the first becomes owner, the second item, the byte kind; the
     * casts in onCheckedChanged need them to match the kind, or the first toggle throws
     * ClassCastException.
     */
    public ChildCheckListener(Object method, Object bmItem, byte position) {
        this.kind = position;
        this.owner = method;
        this.item = bmItem;
    }

    /**
     * Kind 6 has no case of its own and runs the default branch, with settings as item and status
     * as owner.
     */
    public ChildCheckListener(ReaderSettings2 settings, ApplicationStatus status) {
        this.kind = 6;
        this.item = settings;
        this.owner = status;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean on) {
        switch(this.kind) {
            case 0: {
                BookItem book = (BookItem) this.item;
                BookListAdapter6 adapter = (BookListAdapter6) this.owner;
                BookListActivity activity = adapter.activity;
                if(!on) {
                    activity.removeBook(book);
                }
                else {
                    activity.addBook(book);
                }
                // Redraws the list so the rows re-bind with the changed membership.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ThemeSwitchAdapter adapter = (ThemeSwitchAdapter) this.owner;
                Context context = adapter.context;
                Switch toggle = ((ThemeSwitchHolder) this.item).toggle;
                // If toggle is the button that fired, setChecked(on) leaves the state unchanged
                // and CompoundButton fires no second callback.
                toggle.setChecked(on);
                adapter.enabled = on;
                ScaleAdapterHelper.setSystemThemeFlag(context, on);
                return;
            }
            case 2: {
                BookItem book = (BookItem) this.item;
                BookShelfAdapter adapter = (BookShelfAdapter) this.owner;
                BookListActivity activity = adapter.activity;
                if(!on) {
                    activity.removeBook(book);
                }
                else {
                    activity.addBook(book);
                }
                adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                CacheEntry entry = (CacheEntry) this.item;
                BookmarkListAdapter adapter = (BookmarkListAdapter) this.owner;
                BaseActivity activity = adapter.parentActivity;
                ArrayList selected = adapter.selectedItems;
                if(!on) {
                    // The view is disabled only when a removal happened and emptied the list. For
                    // example, after two checks the size is 2, the first uncheck leaves 1 and
                    // nothing changes, and the second leaves 0 and disables it.
                    if(selected.remove(entry) && selected.size() == 0) {
                        activity.findViewById(2131297089).setEnabled(false);
                    }
                }
                else {
                    // ArrayList.add always returns true, so the view is enabled exactly when this
                    // add brings the size to 1; later adds leave it alone.
                    if(selected.add(entry) && 1 == selected.size()) {
                        activity.findViewById(2131297089).setEnabled(true);
                    }
                }
                return;
            }
            case 4: {
                ScaleSwitchAdapter adapter = (ScaleSwitchAdapter) this.owner;
                Context context = adapter.context;
                Switch toggle = ((ScaleSwitchHolder) this.item).toggle;
                toggle.setChecked(on);
                adapter.enabled = on;
                ScaleAdapterHelper.setSystemScaleFlag(context, on);
                return;
            }
            case 5: {
                CacheRecord record = (CacheRecord) this.item;
                MarkingListAdapter adapter = (MarkingListAdapter) this.owner;
                BaseActivity activity = adapter.hostActivity;
                ArrayList selected = adapter.selectedItems;
                if(!on) {
                    // Same selection rule as kind 3, applied to CacheRecord items and the
                    // adapter's host activity.
                    if(selected.remove(record) && selected.size() == 0) {
                        activity.findViewById(2131297089).setEnabled(false);
                    }
                }
                else {
                    if(selected.add(record) && 1 == selected.size()) {
                        activity.findViewById(2131297089).setEnabled(true);
                    }
                }
                return;
            }
            // Kind 6 and any unlisted kind land here.
            default:
                ((ReaderSettings2) this.item).setImmersive(on);
                ((ApplicationStatus) this.owner).persistSettings();
                return;
        }
    }
}
