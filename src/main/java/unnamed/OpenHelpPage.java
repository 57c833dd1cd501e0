package unnamed;

// Opens the help page in the browser.
public final class OpenHelpPage implements UtilityEvent {
    public static final OpenHelpPage INSTANCE = new OpenHelpPage();
}
