package unnamed;

public class FixedViewHolder {
}
