package unnamed;

public class DataCorruptionException {
}
