package unnamed;

public interface ConfigChangeListener {
}
