/*
 * Routes an adapter-view item click by kind. Kind 2 passes the index to a PopupListController.
 * Kind 3 fills a DropdownTextView from the clicked or currently selected item, forwards the click
 * to the text view's own listener, and closes its dropdown. Other kinds do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

// Kinds of ItemClickHandler2 that nothing in the tree creates (no "new ItemClickHandler2" hands them their target),
// moved here verbatim so that the handler compiles: 2 selects an item of a popup list, 3 puts a dropdown's chosen
// item into its text view.
public class ItemClickHandler2UncreatedRoles {
    public final byte kind;
    public final Object target;

    public ItemClickHandler2UncreatedRoles(Object tar, byte kind) {
        this.kind = kind;
        this.target = tar;
    }

    public final void onItemClick(AdapterView<?> parent, View transformer, int thisIdx, long id) {
        byte k = this.kind;
        Object target = this.target;

        switch (k) {
            case 2: {
                PopupListController controller = (PopupListController) target;
                ListView listView = (ListView) parent;
                controller.selectItem(thisIdx);
                break;
            }
            case 3: {
                DropdownTextView textView = (DropdownTextView) target;
                DropdownListPopup dropdown = textView.popup;
                Object itemAtPosition;
                // A non-negative index reads the item from the text view's adapter. A negative one
                // falls back to the list's selected item, but only while the popup is showing;
                // otherwise the text is converted from null.
                if (thisIdx >= 0) {
                    itemAtPosition = textView.getAdapter().getItem(thisIdx);
                } else if (dropdown.popupWindow.isShowing()) {
                    itemAtPosition = dropdown.listView.getSelectedItem();
                } else {
                    itemAtPosition = null;
                }

                textView.setText(DropdownTextView.convertSelection(textView, itemAtPosition), false);
                AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();

                if (listener != null) {
                    // With no clicked view or a negative index, the view, position and id all come
                    // from the list's selection when the popup is showing, and otherwise become
                    // null, -1 and Long.MIN_VALUE. For example, index -1 with the popup open
                    // forwards the list's selected position.
                    if (transformer == null || thisIdx < 0) {
                        if (dropdown.popupWindow.isShowing()) {
                            transformer = dropdown.listView.getSelectedView();
                        } else {
                            transformer = null;
                        }

                        if (dropdown.popupWindow.isShowing()) {
                            thisIdx = dropdown.listView.getSelectedItemPosition();
                        } else {
                            thisIdx = -1;
                        }

                        if (dropdown.popupWindow.isShowing()) {
                            id = dropdown.listView.getSelectedItemId();
                        } else {
                            id = Long.MIN_VALUE;
                        }
                    }

                    // The forwarded click names the dropdown's list view as the parent, not the
                    // parent this method received.
                    listener.onItemClick(dropdown.listView, transformer, thisIdx, id);
                }

                // The dropdown is dismissed whether or not a listener was set.
                dropdown.dismiss();
                break;
            }
        }
    }
}
