package unnamed;

// The media view model's current mode: Placeholder (nothing chosen) or Highlight2 (a highlight, by its CFI).
// The modes it is reset to (ReaderViewModel.resetWith, from StateCollector3 and ViewerActionRunner) are of the same
// kind: Absent3, AllOption and Highlight2.
public abstract class LifecycleRepeater {
}
