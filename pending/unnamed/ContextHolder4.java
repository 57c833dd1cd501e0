package unnamed;

public class ContextHolder4 {
}
