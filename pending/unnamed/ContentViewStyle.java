package unnamed;

public class ContentViewStyle {
}
