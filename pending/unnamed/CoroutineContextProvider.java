package unnamed;

public class CoroutineContextProvider {
}
