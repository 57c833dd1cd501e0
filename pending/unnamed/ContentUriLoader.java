package unnamed;

public class ContentUriLoader {
}
