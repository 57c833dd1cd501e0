package unnamed;

public class CoroutineUtils {
}
