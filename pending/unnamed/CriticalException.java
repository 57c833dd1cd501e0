package unnamed;

public class CriticalException {
}
