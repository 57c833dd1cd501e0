package unnamed;

public class DataFetcherFactory {
}
