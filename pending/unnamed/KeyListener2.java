package unnamed;

public final class KeyListener2 {
}
