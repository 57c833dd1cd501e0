package unnamed;

public class ConstraintRule {
}
