package unnamed;

import android.app.Activity;

// The check before the bookshelf set's sync is switched on (CheckedChangeHandler2 kind 3). What it asks (the account's
// right to the set sync) is not stored anywhere in the tree, so it answers "not allowed", as a refusal would: the
// switch goes back off and the set stays unsynced.
public final class AccessCheck {
    public static boolean isAllowed(Activity activity) {
        return false;
    }
}
