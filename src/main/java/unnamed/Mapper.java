package unnamed;

/** Turns one value into another (FlutterBridge's apply). */
public interface Mapper {
    Object apply(Object value);
}
