package unnamed;

public class CookieItem {
}
