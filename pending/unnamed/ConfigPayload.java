package unnamed;

public class ConfigPayload {
}
