package unnamed;

public class Continuation3 {
}
