package unnamed;

public class ConfigRepository {
}
