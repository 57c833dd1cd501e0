package unnamed;

public interface DataGenerator {
}
