package unnamed;

public class EpubSettings {
}
