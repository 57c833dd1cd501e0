package unnamed;

// Made from a FilterPanelSource by the viewer view model's KeyOptions kind 3 function (see FilterPanelSource).
public final class FilterPanel {
    public final FilterPanelSource source;

    public FilterPanel(FilterPanelSource source) {
        this.source = source;
    }
}
