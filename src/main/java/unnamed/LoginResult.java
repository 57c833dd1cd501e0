package unnamed;

import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;

// The store login's steps (LoginTask kind 1). The task runs execute() from INITIAL until a step answers one of the
// final states (SUCCESS, RETRY .. UNKNOWN), then shows what that state asks for. The steps between sign in at the
// store's server, which is not rebuilt here (README): the first step answers UNKNOWN, the login error.
public enum LoginResult {
    SUCCESS,
    INITIAL,
    SIGNED_IN,
    PROFILE_LOADED,
    RETRY,
    SKIP,
    DENIED,
    WARNING,
    CANCELLED,
    UNKNOWN;

    public final LoginResult execute(WebBrowserStoreActivity activity, BookshelfSyncManager params) {
        switch (this) {
            case INITIAL:
            case SIGNED_IN:
            case PROFILE_LOADED:
                return UNKNOWN;
            default:
                return this;
        }
    }
}
