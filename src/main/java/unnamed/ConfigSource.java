package unnamed;

// The component's settings source over the preference store (ServiceFactory kind 48, held by ConfigWrapper): its
// settings are the badge count as a flow, which the debug menu turns into a state whose changes refresh the badges
// (DebugMenuViewModel.eventSender, DebugEventCollector kind 5; that the count is the badge count is a guess).
public final class ConfigSource {
    public final SettingsSource settings;

    public ConfigSource(PreferenceStore store) {
        this.settings = new SettingsSource(store);
    }
}
