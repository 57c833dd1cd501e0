package unnamed;

public class DataFlow {
}
