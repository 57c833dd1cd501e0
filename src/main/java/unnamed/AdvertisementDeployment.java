package unnamed;

/** An advertisement span between the book's pages; the book page view has none (getAdvertisementDeployments). */
public final class AdvertisementDeployment {
}
