package unnamed;

// Names that the app's own stores and requests share.
public final class AppConstants {
    public static final String CONFIG_PREFS_NAME = "config";
    public static final String CONFIG_LAST_UPDATE_KEY = "config_last_update";
    public static final String dataScheme = "data";
    public static final String value = "";
}
