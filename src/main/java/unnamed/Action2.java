package unnamed;

public interface Action2 extends BaseFunction {
    Object invoke(Object key);
}
