package unnamed;

/** Hands a viewer surface the book page view's default video poster (see ScaleHandler). */
public interface ViewerHostProvider {
}
