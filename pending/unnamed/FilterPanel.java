package unnamed;

public class FilterPanel {
}
