package unnamed;

public class CustomViewProvider {
}
