package unnamed;

public interface ExtendedFunction extends BaseFunction {
}
