package unnamed;

public class ConstraintWidget {
}
