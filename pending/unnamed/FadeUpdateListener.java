package unnamed;

public class FadeUpdateListener {
}
