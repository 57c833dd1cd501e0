package unnamed;

public class ConstraintAnchor {
}
