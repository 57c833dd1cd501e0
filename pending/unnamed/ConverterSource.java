package unnamed;

public interface ConverterSource {
}
