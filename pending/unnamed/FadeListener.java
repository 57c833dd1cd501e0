package unnamed;

public class FadeListener {
}
