package unnamed;

public class CoroutineHolder {
}
