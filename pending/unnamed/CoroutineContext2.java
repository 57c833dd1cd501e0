package unnamed;

public class CoroutineContext2 {
}
