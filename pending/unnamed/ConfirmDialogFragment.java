package unnamed;

public class ConfirmDialogFragment {
}
