package unnamed;

public class FileTypeFilter {
}
