package unnamed;

public class ConstraintConfig {
}
