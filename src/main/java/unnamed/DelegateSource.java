package unnamed;

// A decoded image resource (bitmap, drawable, bytes) that the image loader hands on, sizes in its memory cache and
// recycles when it is released.
public interface DelegateSource {
    Object get();

    void recycle();

    int getSize();

    Class getResourceClass();
}
