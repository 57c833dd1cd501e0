/*
 * Handles item clicks for three different lists, with the branch chosen by a byte fixed at
 * construction. Kind 0 forwards the click to an alert's item listener and may dismiss the alert.
 * Kind 1 jumps an expandable book list to the chosen group, or shows a message if that group is
 * empty. Any other kind sets the settings screen's scroll direction and updates its label. When
 * that direction actually changes, it also records a result flag on the activity.
 */
package unnamed;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.SettingsActivity;

// kind 0: alert list item, 1: book list section jump, other: settings scroll direction
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final byte kind;
    /**
     * The real types of target and payload depend on kind: AlertParams and Controller for 0,
     * BookListActivity and AlertDialog for 1, SettingsActivity and AlertDialog otherwise. A
     * mismatch throws ClassCastException only when an item is clicked.
     */
    public final Object target;
    public final Object payload;

    public ItemClickDispatcher(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        int groupPosition = 0;
        switch (kind) {
            case 0:
                AlertParams p = (AlertParams) target;
                // The clicked position is passed as the item index, together with the controller's
                // dialog.
                p.itemListener.onClick(((ThemedAlertDialog.Controller) payload).dialog, i);
                // When the checked flag is set, the alert stays open after the click.
                if (!p.checked) {
                    ((ThemedAlertDialog.Controller) payload).dialog.dismiss();
                }
                return;

            case 1:
                final BookListActivity bookListActivity = (BookListActivity) target;
                // For an empty group, only a message dialog is shown, and the chooser dialog in
                // payload stays open.
                if (((ArrayList) bookListActivity.childItems.get(i)).isEmpty()) {
                    new AlertDialog.Builder(bookListActivity)
                            .setMessage(2131887357)
                            .setPositiveButton(2131887352, (DialogInterface.OnClickListener) null).show();
                } else {
                    AlertDialog d = (AlertDialog) payload;
                    bookListActivity.prepareSearchView();
                    // Negative footer and header heights are passed, exactly as read from the
                    // views.
                    bookListActivity.showSearchBar(-bookListActivity.footerView.getHeight());
                    bookListActivity.showEditBar(-bookListActivity.headerView.getHeight());

                    // The clicked group is expanded first. Its children add nothing to the offset,
                    // because the loop breaks on reaching it.
                    bookListActivity.setGroupExpanded(i, true);
                    // one row per group up to and including the clicked one, plus the children of expanded groups before it
                    int offset = 0;
                    // Example: with child counts 3, 0, 2, only group 0 expanded, and i = 2, the
                    // loop gives 1 + 3 = 4, then 5, then 6 at the break.
                    for (; groupPosition < bookListActivity.childItems.size(); groupPosition++) {
                        offset++;
                        if (groupPosition == i) {
                            break;
                        }
                        if (bookListActivity.expandableList.isGroupExpanded(groupPosition)) {
                            if (((ArrayList) bookListActivity.childItems.get(groupPosition)).isEmpty()) {
                                continue;
                            }
                            offset = offset + ((ArrayList) bookListActivity.childItems.get(groupPosition)).size();
                        }
                    }
                    ExpandableListView expandableListView = bookListActivity.expandableList;
                    // An offset of 1 means group 0 was clicked. That row is placed 2 pixels from
                    // the top instead of going through plain setSelection.
                    if (offset != 1) {
                        expandableListView.setSelection(offset);
                    } else {
                        expandableListView.setSelectionFromTop(offset, 2);
                    }
                    // The chooser dialog is dismissed only after the list has been scrolled.
                    d.dismiss();
                }
                return;

            default:
                final SettingsActivity settingsActivity = (SettingsActivity) target;
                Orientation oldOrientation = settingsActivity.settings.layoutDirection;
                final AlertDialog d = (AlertDialog) payload;
                // The font_value view shows the scroll-direction label here.
                final TextView textView = (TextView) settingsActivity.findViewById(R.id.font_value);

                // Positions other than 0 and 1 change nothing, so the comparison below finds no
                // change and only the dialog is dismissed.
                switch (i){
                    case 0:
                        settingsActivity.settings.setLayoutDirection(Orientation.HORIZONTAL);
                        textView.setText(settingsActivity.getApplicationContext().getString(SettingsActivity.scrollDirectionLabels[0]));
                        break;
                    case 1:
                        settingsActivity.settings.setLayoutDirection(Orientation.VERTICAL);
                        textView.setText(settingsActivity.getApplicationContext().getString(SettingsActivity.scrollDirectionLabels[1]));
                        break;
                }

                Orientation newOrientation = settingsActivity.settings.layoutDirection;

                // The values are compared by reference with ==. Picking the direction that is
                // already set closes the dialog without touching the result flag.
                if (oldOrientation == newOrientation) {
                    d.dismiss();
                    return;
                }

                // the orientation changed: report it to the activity
                int seed = ClientStreamTracer$1.equals();
                // For a nonzero seed where seed * 5 does not overflow, the remainder is 0 (seed 7
                // gives 35 % 7 = 0), so s is the empty string. A zero seed throws
                // ArithmeticException.
                int check = seed * 5 % seed;
                String s;
                if (check == 0) {
                    s = "";
                } else {
                    s = ClientStreamTracer$1.equals("", 23);
                }
                settingsActivity.putResultFlag(ClientStreamTracer$1.equals(s, 87));
                // The dialog is dismissed after the flag is set, in both the changed and unchanged
                // paths.
                d.dismiss();
        }
    }
}
