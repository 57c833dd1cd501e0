package unnamed;

public class CoverClickListener2 {
}
