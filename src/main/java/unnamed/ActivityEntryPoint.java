package unnamed;

// An entry point of the component that an activity gets: the activity's injection goes through it.
public interface ActivityEntryPoint {
}
