package unnamed;

public class CornerSize2 {
}
