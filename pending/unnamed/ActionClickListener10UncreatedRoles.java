/*
 * onClick casts target according to actionType, so each kind needs the matching target type from
 * the constructor; kinds other than 0, 13 and 15 do nothing.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

// Kinds of ActionClickListener10 that nothing in the tree creates (no "new ActionClickListener10" hands them their
// target), moved here verbatim so that the listener compiles: 0 refreshes its target, 13 opens a finish-reading
// page's book, 15 switches a month view's mode.
public class ActionClickListener10UncreatedRoles {
    public final byte actionType;
    public final Object target;

    public ActionClickListener10UncreatedRoles(Object target, byte actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (actionType) {
            // Kind 0 only forwards to the target's refresh(); a target that is not a Refresher
            // throws ClassCastException.
            case 0: {
                ((Refresher) target).refresh();
                break;
            }
            case 13: {
                PageClickListener clickListener = (PageClickListener) target;
                FinishReadingAdapter adapter = clickListener.adapter;
                BookItem item = clickListener.book;
                // The store path is taken when the book is a DownloadableBook that can be
                // downloaded from the adapter's activity, or when either feature flag is on;
                // otherwise the activity's bookDao verifies the book by its id and shows it.
                boolean openFromStore =
                        (item instanceof DownloadableBook
                                && ((DownloadableBook) item).canDownloadFrom(adapter.activity))
                                || FeatureFlags.isPrimary()
                                || FeatureFlags.isSecondary();
                if (openFromStore) {
                    ContinuationsBookPresenter presenter = adapter.activity.bookDao;
                    DefaultValues defaults = DefaultValues.value;
                    presenter.openFromStore(item, false);
                    break;
                }

                FinishReadingActivity hostActivity1 = adapter.activity;
                String bookId = item.getBookId();
                FinishReadingActivity hostActivity2 = adapter.activity;
                hostActivity1.bookDao.verifyAndShow(item, hostActivity2, bookId);
                break;
            }
            case 15: {
                MonthFragment fragment = (MonthFragment) target;
                // Flips the fragment between modes 2 and 1: switching to 1 announces a string on
                // secondaryView, switching to 2 another on primaryView, and any other mode stays
                // unchanged.
                if (fragment.mode == 2) {
                    fragment.setMode(1);
                    fragment.secondaryView.announceForAccessibility(
                            fragment.getString(2131888046));
                } else if (fragment.mode == 1) {
                    fragment.setMode(2);
                    fragment.primaryView.announceForAccessibility(
                            fragment.getString(2131888047));
                }
                break;
            }
        }
    }
}
