package unnamed;

public class CoverListFragment {
}
