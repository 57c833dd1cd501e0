/*
 * Popup that offers actions on a list of book items and enables or dims its buttons according to
 * the current selection. collectSelectable must run before updateButtons, because updateButtons
 * compares selectableItems, the HistoryItem subset of items, with items and selectedItems. An
 * enabled button is clickable at full opacity, and a disabled one is unclickable at 0.3 alpha.
 * disableButtons puts all five buttons into the disabled state at once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public final class ActionPopupWindow extends PopupWindow {
    public ArrayList<BookItem> items;
    public ArrayList<BookItem> selectedItems;
    public ArrayList<BookItem> selectableItems;

    public TextView hintText;
    public TextView countText;

    public TextView selectAllButton;
    public TextView deleteButton;
    public TextView shareButton;

    public TextView previousButton;
    public TextView nextButton;

    public int mode;

    public Context context;
    // Receives the popup's actions (the shelf's selection helper).
    public BroadcastManagerCompat callback;

    public ActionPopupWindow(Context context) {
        super(context);
    }

    /**
     * Rebuilds selectableItems in place from each HistoryItem in items, keeping their order; an
     * empty items list leaves it empty.
     */
    public final void collectSelectable() {
        ArrayList<BookItem> foundItems = selectableItems;

        foundItems.clear();

        for (int k=0, length=items.size(); k < length; k++) {
            BookItem folderItem = items.get(k);

            if (folderItem instanceof HistoryItem) {
                foundItems.add(folderItem);
            }
        }
    }

    public final void updateButtons() {
        Context context = this.context;
        ArrayList<BookItem> foundItems = selectableItems;

        View deleteButton = this.deleteButton;
        View shareButton = this.shareButton;
        View previousButton = this.previousButton;

        View nextButton = this.nextButton;
        // Next and select-all are always re-enabled here; only previous, share and delete depend
        // on the items.
        nextButton.setClickable(true);
        nextButton.setAlpha(1.0f);

        View selectAllButton = this.selectAllButton;
        selectAllButton.setClickable(true);
        selectAllButton.setAlpha(1.0f);

        // Previous stays dimmed when nothing is selected or when every item is a history entry.
        // For example, 3 items that are all HistoryItem give equal sizes, 3 == 3.
        if (selectedItems.size() == 0 || (foundItems.size() == items.size())) {
            previousButton.setClickable(false);
            previousButton.setAlpha(0.3f);
        } else {
            boolean enabled = false;

            // enabled as soon as one selected item is not a history entry
            for (BookItem item : selectedItems) {
                if (!(item instanceof HistoryItem)) {
                    enabled = true;
                    break;
                }
            }

            if (enabled) {
                previousButton.setClickable(true);
                previousButton.setAlpha(1.0f);
            } else {
                previousButton.setClickable(false);
                previousButton.setAlpha(0.3f);
            }
        }

        // Share needs at least one selected item that is not a history entry and that is either
        // unavailable or supported in this context.
        if (selectedItems.size() <= 0 || (foundItems.size() == items.size())) {
            shareButton.setClickable(false);
            shareButton.setAlpha(0.3f);
        } else {
            boolean enabled = false;

            for (BookItem item : selectedItems) {
                if (!(item instanceof HistoryItem) && (!item.isAvailable(context) || item.isSupported(context))) {
                    enabled = true;
                    break;
                }
            }

            if (enabled) {
                shareButton.setClickable(true);
                shareButton.setAlpha(1.0f);
            } else {
                shareButton.setClickable(false);
                shareButton.setAlpha(0.3f);
            }
        }

        // Delete ignores the selection. It is enabled when not every item is a history entry and
        // at least one entry in items is available; otherwise it is dimmed.
        if (foundItems.size() == items.size()) {
            deleteButton.setClickable(false);
            deleteButton.setAlpha(0.3f);
        } else {
            boolean enabled = false;

            for (BookItem item : items) {
                if (item.isAvailable(context)) {
                    enabled = true;
                    break;
                }
            }

            if (enabled) {
                deleteButton.setClickable(true);
                deleteButton.setAlpha(1.0f);
            } else {
                deleteButton.setClickable(false);
                deleteButton.setAlpha(0.3f);
            }
        }
    }

    /**
     * Leaves every button dimmed and unclickable. A later updateButtons call restores next and
     * select-all and re-checks the other three.
     */
    public final void disableButtons() {
        View previousButton = this.previousButton;
        previousButton.setClickable(false);
        previousButton.setAlpha(0.3f);

        View nextButton = this.nextButton;
        nextButton.setClickable(false);
        nextButton.setAlpha(0.3f);

        View shareButton = this.shareButton;
        shareButton.setClickable(false);
        shareButton.setAlpha(0.3f);

        View deleteButton = this.deleteButton;
        deleteButton.setClickable(false);
        deleteButton.setAlpha(0.3f);

        View selectAllButton = this.selectAllButton;
        selectAllButton.setClickable(false);
        selectAllButton.setAlpha(0.3f);
    }
}
