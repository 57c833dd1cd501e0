package unnamed;

public class CookieFilter {
}
