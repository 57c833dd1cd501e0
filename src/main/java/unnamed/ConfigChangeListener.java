package unnamed;

// Told when the configuration that it depends on changes.
public interface ConfigChangeListener {
    void onConfigChange();
}
