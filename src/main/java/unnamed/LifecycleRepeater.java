package unnamed;

// The media view model's current mode: Placeholder (nothing chosen) or Highlight2 (a highlight, by its CFI).
public abstract class LifecycleRepeater {
}
