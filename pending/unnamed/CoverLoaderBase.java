package unnamed;

public class CoverLoaderBase {
}
