package unnamed;

public class ComposePageFragment {
}
