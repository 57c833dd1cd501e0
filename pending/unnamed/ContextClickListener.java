package unnamed;

public class ContextClickListener {
}
