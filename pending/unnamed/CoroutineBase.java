package unnamed;

public class CoroutineBase {
}
