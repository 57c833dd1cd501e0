package unnamed;

public class ConverterCache {
}
