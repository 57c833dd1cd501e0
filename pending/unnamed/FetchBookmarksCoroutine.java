package unnamed;

public class FetchBookmarksCoroutine {
}
