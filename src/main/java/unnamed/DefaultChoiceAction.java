package unnamed;

// The answer of a debug menu dialog's third (neutral) button (ChoiceDialogClickListener); the first is
// SingletonMarker6, the second (and cancelling) SingletonMarker.
public final class DefaultChoiceAction implements DebugMenuResult {
    public static final DefaultChoiceAction INSTANCE = new DefaultChoiceAction();

    private DefaultChoiceAction() {
    }
}
