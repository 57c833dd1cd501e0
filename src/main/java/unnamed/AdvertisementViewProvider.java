package unnamed;

/** Gives the book page view the views of its advertisement spans; the page view shows none. */
public interface AdvertisementViewProvider {
}
