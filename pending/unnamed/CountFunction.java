package unnamed;

public class CountFunction {
}
