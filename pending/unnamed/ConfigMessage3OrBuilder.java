package unnamed;

public interface ConfigMessage3OrBuilder {
}
