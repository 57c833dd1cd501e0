package unnamed;

public interface CookieListener {
}
