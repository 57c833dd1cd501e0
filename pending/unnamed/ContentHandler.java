package unnamed;

public class ContentHandler {
}
