package unnamed;

/** Keeps the login state once a bookshelf refresh has signed in. */
public interface BookshelfRefreshCallback {
    void saveLoginState();
}
