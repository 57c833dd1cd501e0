package unnamed;

// The preference store behind OptionRepository (ServiceFactory kind 39).
public final class OptionSource {
    public final PreferenceStore settings;

    public OptionSource(PreferenceStore settings) {
        this.settings = settings;
    }
}
