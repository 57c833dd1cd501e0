package unnamed;

// The mode that the viewer's view model is reset to (ReaderViewModel.resetWith) when the viewer dialog's answer
// carries PayloadKindA while the book's state is active (StateCollector3); the other modes are Absent3, AllOption and
// Highlight2. Stateless: every instance is the same mode.
public final class ActionPendingState extends LifecycleRepeater {
    public static final ActionPendingState INSTANCE = new ActionPendingState();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ActionPendingState;
    }

    @Override
    public final int hashCode() {
        return ActionPendingState.class.getName().hashCode();
    }
}
