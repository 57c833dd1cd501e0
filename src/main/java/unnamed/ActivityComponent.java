package unnamed;

// The component of one viewer activity (ActivityComponentManager): the application's component and the one that
// outlives the activity's configuration changes.
public final class ActivityComponent extends ComponentImpl implements ActivityEntryPoint, ComponentEntryPoint {
    public final ComponentHolder holder;
    public final ViewModelInstance instance;

    public ActivityComponent(ComponentHolder holder, ViewModelInstance instance) {
        super(holder);
        this.holder = holder;
        this.instance = instance;
    }
}
