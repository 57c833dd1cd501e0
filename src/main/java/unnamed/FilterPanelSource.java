package unnamed;

// What the viewer's view model hands to its KeyOptions kind 3 function to get a FilterPanel. Nothing in the tree calls
// that function or says more of either class.
public interface FilterPanelSource {
}
