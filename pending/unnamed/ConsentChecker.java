package unnamed;

public class ConsentChecker {
}
