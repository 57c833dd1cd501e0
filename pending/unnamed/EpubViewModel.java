package unnamed;

public class EpubViewModel {
}
