package unnamed;

public class ContentViewModel {
}
