package unnamed;

public class CookieSource {
}
