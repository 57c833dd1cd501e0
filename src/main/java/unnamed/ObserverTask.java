/*
 * Observes a loader's result and routes it to the waiting task chosen by kind: 0 for a bookshelf
 * load, 2 for a tab request, and every other value for a book removal. Each branch first unhooks
 * itself from the loader registered under the result's name or the tab title, and drops that
 * loader from TaskManager. It then dispatches on the DownloadError ordinal carried in the
 * NamedValue.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class ObserverTask implements Observer {
    public final Object target;
    public final byte kind;

    public ObserverTask(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.kind) {
            case 0: {
                final NamedValue namedValue = (NamedValue) value;
                final BookshelfLoadTask bookshelfLoadTask = (BookshelfLoadTask) this.target;
                // This observer is detached before the loader entry is removed, and the loader is
                // looked up by the result's name.
                TaskManager.getLoader(namedValue.name).removeObserver(this);
                TaskManager.removeLoader(namedValue.name);
                final DownloadError status = namedValue.value;
                // Ordinal 2 pauses, 3 opens the book, 4 reports the status, 6 resumes, and
                // anything else resets the task.
                switch (status.ordinal()) {
                    case 2: {
                        bookshelfLoadTask.onPause();
                        return;
                    }
                    case 3: {
                        final Activity activity = bookshelfLoadTask.activity;
                        ((ApplicationStatus)activity.getApplication()).optedIn = false;
                        bookshelfLoadTask.dismissDialog();
                        try {
                            bookshelfLoadTask.book.openWith(bookshelfLoadTask.repo, activity);
                        }
                        catch (ApiException2 ex) {
                            // a failed load is ignored
                        }
                        break;
                    }
                    case 4: {
                        bookshelfLoadTask.onEvent(status);
                        break;
                    }
                    case 6: {
                        bookshelfLoadTask.onResume();
                        break;
                    }
                    default: {
                        bookshelfLoadTask.onReset();
                    }
                }
                return;
            }
            // kind 1 (androidx DialogFragment's own view observer, a library copy nothing here creates) is left out
            case 2: {
                final NamedValue namedValue = (NamedValue) value;
                final TabRequestTask tabRequestTask = (TabRequestTask) this.target;
                // Here the loader is removed first and the returned loader is used to detach, so
                // an absent loader is simply skipped.
                final ObjectWrapper2 loader = TaskManager.removeLoader(tabRequestTask.tabTitle);
                if (loader != null) {
                    loader.removeObserver(this);
                }
                // Only ordinals 2 and 6 have their own handling, and every other status is passed
                // to the action's onEvent.
                switch (namedValue.value.ordinal()) {
                    default: {
                        tabRequestTask.action.onEvent(namedValue.value);
                        return;
                    }
                    case 2: {
                        tabRequestTask.action.onPause();
                        return;
                    }
                    case 6: {
                        tabRequestTask.action.onResume();
                        return;
                    }
                }
            }
            default: {
                final NamedValue namedValue = (NamedValue) value;
                // Kind 1 also arrives here, since only kinds 0 and 2 have their own cases.
                final BookRemovalAction bookRemovalAction = (BookRemovalAction) this.target;
                TaskManager.getLoader(namedValue.name).removeObserver(this);
                TaskManager.removeLoader(namedValue.name);
                // Ordinal 2 pauses the removal, and any other status goes ahead and removes the
                // book.
                switch (namedValue.value.ordinal()) {
                    case 2: {
                        bookRemovalAction.onPause();
                        return;
                    }
                    default: {
                        bookRemovalAction.removeBook();
                    }
                }
            }
        }
    }
}
