/*
 * Handles key presses on a dialog, using the type byte given at construction to pick what a key
 * does and what target is cast to. Types 0 and 1 clear optedIn on the application status and put
 * the book detail activity's action buttons into state 1. Type 2 re-enables the bookshelf sort
 * button, and type 3 clears optedIn through a shelf handler's activity. Type 4 turns volume keys
 * into page actions, and any other type closes the flipper activity on back. Returning true
 * consumes the key; returning false leaves it to the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousFlipperActivity;

public final class KeyHandler implements DialogInterface.OnKeyListener {

    /**
     * Selects the branch of onKey, and target must be of the class that branch casts to or onKey
     * throws ClassCastException.
     */
    public final byte type;
    public final Object target;
    public KeyHandler(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (type) {
            case 0: {
                // Here target is a BookDetailClickListener, and the activity is taken from it
                // rather than from the dialog.
                final BookDetailViewActivity activity = ((BookDetailClickListener)target).activity;
                ((ApplicationStatus)activity.getApplicationContext()).optedIn = false;
                activity.setActionButtonsState(1);
                return false;
            }
            case 1: {
                final BookDetailViewActivity activity = ((BookDetailClickListener)target).activity;
                ((ApplicationStatus)activity.getApplicationContext()).optedIn = false;
                activity.setActionButtonsState(1);
                return false;
            }
            case 2: {
                ((BookshelfListActivity)target).findViewById(R.id.menu_sort_btn).setEnabled(true);
                return false;
            }
            case 3: {
                ((ApplicationStatus)((Activity)((ShelfActionHandler)target).target).getApplication()).optedIn = false;
                return false;
            }
            case 4: {
                final PageViewActivity pageViewActivity = (PageViewActivity)target;

                // 25 = volume down, 24 = volume up
                if (keyCode == 25) {
                    // Volume keys are taken over only while boldText is set; otherwise false
                    // leaves them to normal volume handling.
                    if (pageViewActivity.getReaderSettings().boldText) {
                        // With no page view the key is still consumed, so it neither changes the
                        // volume nor starts an action.
                        if (pageViewActivity.bookPageView == null) {
                            return true;
                        }
                        // Only ACTION_DOWN starts work, and Android also reports a held key's
                        // repeats as down events; the matching up event is consumed with no new
                        // action.
                        if (keyEvent.getAction() == 0) {
                            pageViewActivity.handleKeyWithRepeat(keyEvent, new ViewActionRunnable(pageViewActivity, (byte) 3));
                        }
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                else if (keyCode == 24) {
                    if (pageViewActivity.getReaderSettings().boldText) {
                        if (pageViewActivity.bookPageView == null) {
                            return true;
                        }
                        if (keyEvent.getAction() == 0) {
                            // Volume up runs action 4, while volume down above runs action 3, both
                            // on the same activity.
                            pageViewActivity.handleKeyWithRepeat(keyEvent, new ViewActionRunnable(pageViewActivity, (byte) 4));
                        }
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                return false;
            }
            default: {
                // 4 = back key
                if (keyCode != 4) {
                    return true;
                }
                // The shared static dialog reference is cleared before finishing, and returning
                // false lets the dialog process back as well.
                ActivityCleaner.dialog = null;
                final PreviousFlipperActivity activity = (PreviousFlipperActivity)target;
                activity.finish();
                return false;
            }
        }
    }
}
