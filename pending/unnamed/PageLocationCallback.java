package unnamed;

// Receives the location (page file) that a page of a comic book stands at.
public interface PageLocationCallback {
    void onPageChanged(String location);
}
