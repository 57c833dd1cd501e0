package unnamed;

public class ContextHolder2 {
}
