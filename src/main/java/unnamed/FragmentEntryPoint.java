package unnamed;

// An entry point of the component that a fragment gets: the fragment's injection goes through it.
public interface FragmentEntryPoint {
}
