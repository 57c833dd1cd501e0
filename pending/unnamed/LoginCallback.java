package unnamed;

public interface LoginCallback {
    void onLoginRequired();
    UriLoader createWebLoader(CoverLoader target);
}
