package unnamed;

// What a viewer activity keeps across configuration changes (held by its DefaultViewModel): the application's
// component and the page layout state that the viewer and its reading settings share.
public final class ViewModelInstance {
    public final ComponentHolder holder;
    public final SharedStateHolder sharedState = new SharedStateHolder();
    public final javax.inject.Provider sharedStateProvider = () -> this.sharedState;

    public ViewModelInstance(ComponentHolder holder) {
        this.holder = holder;
    }
}
