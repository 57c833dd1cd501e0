package unnamed;

public class ConfigStoreProvider {
}
