package unnamed;

public class FixedLayout {
}
