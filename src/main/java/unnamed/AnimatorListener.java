package unnamed;

// What a finish-reading load hands to its callback (FilterPanel.deliver): its value (FilterWrapper) or the exception
// that ended it (ErrorResult).
public abstract class AnimatorListener {
}
