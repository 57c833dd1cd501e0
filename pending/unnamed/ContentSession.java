package unnamed;

public class ContentSession {
}
