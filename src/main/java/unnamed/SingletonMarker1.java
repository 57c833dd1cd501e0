package unnamed;

public final class SingletonMarker1 extends AbstractTag {
    public static final SingletonMarker1 INSTANCE = new SingletonMarker1();
}
