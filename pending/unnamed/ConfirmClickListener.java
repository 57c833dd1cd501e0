package unnamed;

public class ConfirmClickListener {
}
