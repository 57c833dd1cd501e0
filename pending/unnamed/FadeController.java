package unnamed;

public class FadeController {
}
