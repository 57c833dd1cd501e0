package unnamed;

// The server's base address, and the app's query part of the login address (a hidden string: "", as every hidden
// string in the code).
public final class UrlConstants {
    public static final String base = UrlParamBuilder.BASE_URL;
    public static final String appQuery = "";
}
