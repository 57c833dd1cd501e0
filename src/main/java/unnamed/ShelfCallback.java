package unnamed;

public interface ShelfCallback {
}
