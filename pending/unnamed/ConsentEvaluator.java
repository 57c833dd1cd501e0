package unnamed;

public class ConsentEvaluator {
}
