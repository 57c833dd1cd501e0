package unnamed;

public class DataException {
}
