package unnamed;

public class CoroutineScopes {
}
