/*
 * Click handler for the additional book list screen. Its action byte is fixed at construction and
 * picks one behavior per click: reloading and refreshing the list, opening a dialog or popup wired
 * back to the activity, toggling select-all, finishing the activity, or acting on the selected
 * items. Most branches read activity state such as filterState, extraParams and currentQuery and
 * pass it to the dialog they open. The dialogs report back through listener objects built from the
 * activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;

public final class ActionClickListener8 implements View.OnClickListener
{
    public final byte action;
    public final AdditionalBookListActivity activity;
    
    @Override
    public final void onClick(final View view) {
        // Actions 0 and 1 run the same steps, as do 4 and 5. Any value without a case, including
        // values above 8, falls to the default branch.
        switch (action) {
            default: {
                // The default action runs only when CoroutineLauncher.checkInterval returns true
                // for the shared throttle and 500L. When it returns false, the click is dropped
                // with no effect.
                if (CoroutineLauncher.checkInterval(CoroutineLauncher.throttle, 500L)) {
                    // Copies the current selection values into a new list, so the dialog gets a
                    // snapshot of the items selected at click time.
                    final ArrayList list = new ArrayList(activity.selectedItems.values());
                    final ItemList2 list2 = new ItemList2(activity.activity2, activity.getSupportFragmentManager(), list);
                    list2.actionDispatcher = new ActionDispatcher(activity, list2, (byte)1);
                    list2.showDialog();
                    return;
                }
                return;
            }
            case 0: {
                activity.reloadList();
                activity.updateViews();
                activity.setFilterType(activity.filterState);
                return;
            }
            case 1: {
                activity.reloadList();
                activity.updateViews();
                activity.setFilterType(activity.filterState);
                return;
            }
            case 2: {
                final BookDialog selectionDialog = new BookDialog(activity.activity2, activity.getSupportFragmentManager(), activity.bookmarkDao);
                selectionDialog.listener = new ViewHolderAdapter(activity, (byte)3);
                selectionDialog.show();
                return;
            }
            case 6: {
                activity.finish();
                return;
            }
            case 7: {
                final ChoiceDialog choiceDialog = new ChoiceDialog(activity.activity2, activity.getSupportFragmentManager(), activity.filterState);
                choiceDialog.tag = new BookListDialogListener(activity);
                choiceDialog.show();
                return;
            }
            case 8: {
                final int statusBarHeight = DensityUtils.getStatusBarHeight(activity.getApplicationContext());
                final OptionsPopup popup = new OptionsPopup(activity.activity2);
                popup.listener = new BookListDialogListener(activity);
                final View anchor = activity.findViewById(2131297460);
                final Context context = popup.context;
                final int offsetX = context.getResources().getDimensionPixelSize(2131165274);
                // The vertical offset adds the status bar height to the dimension resource; for
                // example, a 40 px dimension with a 24 px status bar gives 64 px.
                final int offsetY = context.getResources().getDimensionPixelSize(2131165275) + statusBarHeight;
                // A click while the popup is showing dismisses it instead of showing it again, so
                // this case works as a toggle.
                if (popup.isShowing()) {
                    popup.dismiss();
                    return;
                }
                popup.showAtLocation(anchor, 53, offsetX, offsetY);
                return;
            }
            case 5: {
                activity.toggleSelectAll();
                return;
            }
            case 4: {
                activity.toggleSelectAll();
                return;
            }
            case 3: {
                final FilterDialog filterDialog = new FilterDialog(activity, activity.getSupportFragmentManager(), activity.extraParams, activity.currentQuery);
                filterDialog.callback = new ActivityHelper(activity, (byte) 3);
                filterDialog.listener = new BookListDialogListener(activity);
                filterDialog.show();
                // Reload when a keyword is set or no filter entries are selected
                if (!KanaTextUtils.isBlankAfterStrip(activity.currentQuery) || activity.extraParams.size() <= 0) {
                    // The reload runs on a new background thread started after the dialog is
                    // shown, so the click handler returns without waiting for it.
                    new Thread(new ActivityStepTask(activity, (byte)1)).start();
                }
                return;
            }
        }
    }
    
    public ActionClickListener8(final AdditionalBookListActivity activity, final byte action) {
        this.action = action;
        this.activity = activity;
    }
}
