package unnamed;

public class ContentException {
}
