package unnamed;

// A cookie, by name.
public class CookieItem {
    public final String name;

    public CookieItem(String name) {
        this.name = name;
    }
}
