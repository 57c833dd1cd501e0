package unnamed;

public class FilterDialog {
}
