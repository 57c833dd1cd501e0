package unnamed;

public class EpubLoader {
}
