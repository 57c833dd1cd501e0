package unnamed;

public class CoroutineDispatchService {
}
