package unnamed;

public class ContExtractor {
}
