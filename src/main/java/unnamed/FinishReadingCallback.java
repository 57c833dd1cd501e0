/*
 * Routes the two results of a book load back to a ContinuationsBookPresenter, with the kind byte
 * choosing the branch. onLoaded restarts the background load with the stored book and flag,
 * passing false as the third argument for kind 0 and true for any other kind. onResult follows the
 * same steps for every kind. It checks which book source the result map reports, then either opens
 * the login screen or, in one case, marks the book list for reload and closes the finishing
 * activity.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class FinishReadingCallback implements LoadCallback {

    /**
     * 0 selects the first branch in each callback; every other value shares the default branch.
     */
    public final byte kind;
    public final ContinuationsBookPresenter target;

    public final BookItem source;
    /**
     * Passed unchanged as the last argument to loadBookInBackground.
     */
    public final boolean flag;


    public FinishReadingCallback(ContinuationsBookPresenter target, BookItem source, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.flag = flag;
    }


    @Override
    public final void onLoaded(HashMap results) {
        byte kind = this.kind;
        boolean flag = this.flag;
        BookItem source = this.source;
        ContinuationsBookPresenter target = this.target;

        switch (kind) {
            case 0: {
                // Passing false here, against true in the default branch, is the only difference
                // between the two cases.
                target.loadBookInBackground(target.bookRepository, source, false, flag);
                break;
            }

            default: {
                target.loadBookInBackground(target.bookRepository, source, true, flag);
            }
        }

    }


    @Override
    public final void onResult(HashMap results) {
        byte kind = this.kind;
        Object sourceFlag = null;
        ContinuationsBookPresenter target = this.target;

        switch (kind) {
            case 0: {
                BookSource5 requestedSource = BookSource5.PRIMARY;
                // Finds the first map value that is PRIMARY or SECONDARY and skips entries
                // matching neither. sourceFlag stays null when nothing matches or the map is
                // empty. Example: values SECONDARY then PRIMARY, in iteration order, stop at
                // SECONDARY.
                for (Map.Entry entry : ((Map<?, ?>) results).entrySet()) {
                    sourceFlag = BookSource5.PRIMARY;
                    if (sourceFlag == entry.getValue()) {
                        break;
                    }

                    sourceFlag = BookSource5.SECONDARY;
                    if (sourceFlag == entry.getValue()) {
                        break;
                    }

                    sourceFlag = null;
                }

                // A PRIMARY result goes straight to the login screen. Otherwise the map is scanned
                // again the same way, the activity is finished only if that scan finds PRIMARY,
                // and the method returns. An empty map gives null in both scans, so nothing
                // happens.
                if (requestedSource != sourceFlag) {
                    for (Map.Entry entry : ((Map<?, ?>) results).entrySet()) {
                        sourceFlag = BookSource5.PRIMARY;
                        if (sourceFlag == entry.getValue()) {
                            break;
                        }

                        sourceFlag = BookSource5.SECONDARY;
                        if (sourceFlag == entry.getValue()) {
                            break;
                        }

                        sourceFlag = null;
                    }

                    if (requestedSource == sourceFlag) {
                        // Flags the book list for reload before the finishing activity is closed.
                        MyBookListActivity.needsReload = true;
                        FinishReadingActivity activity = (FinishReadingActivity) target.settings.target;
                        boolean active = FinishReadingActivity.isDragging;
                        activity.finishWithBook();
                    }

                    return;
                }

                AppDataResetter.openLoginScreen(target.activity);
                break;
            }

            default: {
                BookSource5 requestedSource = BookSource5.PRIMARY;
                for (Map.Entry entry : ((Map<?, ?>) results).entrySet()) {
                    sourceFlag = BookSource5.PRIMARY;
                    if (sourceFlag == entry.getValue()) {
                        break;
                    }

                    sourceFlag = BookSource5.SECONDARY;
                    if (sourceFlag == entry.getValue()) {
                        break;
                    }

                    sourceFlag = null;
                }

                if (requestedSource != sourceFlag) {
                    for (Map.Entry entry : ((Map<?, ?>) results).entrySet()) {
                        sourceFlag = BookSource5.PRIMARY;
                        if (sourceFlag == entry.getValue()) {
                            break;
                        }

                        sourceFlag = BookSource5.SECONDARY;
                        if (sourceFlag == entry.getValue()) {
                            break;
                        }

                        sourceFlag = null;
                    }

                    if (requestedSource == sourceFlag) {
                        MyBookListActivity.needsReload = true;
                        FinishReadingActivity activity = (FinishReadingActivity) target.settings.target;
                        boolean active = FinishReadingActivity.isDragging;
                        activity.finishWithBook();
                    }

                    return;
                }

                AppDataResetter.openLoginScreen(target.activity);
            }
        }
    }
}
