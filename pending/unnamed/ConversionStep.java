package unnamed;

public class ConversionStep {
}
