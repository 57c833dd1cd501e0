package unnamed;

public class ConfirmDialogListener {
}
