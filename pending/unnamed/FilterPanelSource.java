package unnamed;

public class FilterPanelSource {
}
