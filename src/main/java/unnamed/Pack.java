package unnamed;

/**
 * A parsed package description (EPUB package document or JSON publication).
 */
public interface Pack {
    int getVersion();
}
