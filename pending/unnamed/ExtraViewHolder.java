package unnamed;

public class ExtraViewHolder {
}
