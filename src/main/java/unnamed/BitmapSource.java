package unnamed;

// Where a page jump lands (a page number), each subclass one kind of place (a sealed type).
public abstract class BitmapSource {
}
