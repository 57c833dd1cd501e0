package unnamed;

public interface BookshelfOpener {
}
