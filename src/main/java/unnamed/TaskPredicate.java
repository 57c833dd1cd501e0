/*
 * A Predicate whose test is picked by the id byte given at construction: 0 checks that an item is
 * a BookInfo2, 1 that a HideableView has no parent, 2 reads a BookInfo2's selected flag, and 3 or
 * any other id compares a StatusBarNotification's tag with one of two service names.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.function.Predicate;

public final class TaskPredicate implements Predicate {
    public final byte $predicateClassId;

    public TaskPredicate(byte pred) {
        this.$predicateClassId = pred;
    }

    @Override
    public boolean test(Object item) {
        switch (this.$predicateClassId) {
            case 0:
                // The NamedValue5 cast runs first, so other types throw; null passes the cast and
                // isInstance returns false.
                return BookInfo2.class.isInstance(((NamedValue5) item));
            case 1:
                return ((HideableView) item).getParent() == null;
            case 2:
                return ((BookInfo2) item).selected;
            case 3:
                // The constant sits on the left, so a null tag gives false rather than throwing.
                return "jp.galnorex.kreader.android.epub.support.PushNotificationDownloadService".equals(((StatusBarNotification) item).getTag());
            default:
                return "jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService"
                        .equals(((StatusBarNotification) item).getTag());
        }
    }
}
