package unnamed;

public class ContentListener {
}
