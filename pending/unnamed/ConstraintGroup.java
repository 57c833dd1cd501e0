package unnamed;

public class ConstraintGroup {
}
