package unnamed;

public class CoverDialog {
}
