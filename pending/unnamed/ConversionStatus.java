package unnamed;

public class ConversionStatus {
}
