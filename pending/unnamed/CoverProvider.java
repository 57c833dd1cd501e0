package unnamed;

public class CoverProvider {
}
