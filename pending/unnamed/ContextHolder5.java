package unnamed;

public class ContextHolder5 {
}
