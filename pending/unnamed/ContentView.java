package unnamed;

public class ContentView {
}
