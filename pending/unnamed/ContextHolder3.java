package unnamed;

public class ContextHolder3 {
}
