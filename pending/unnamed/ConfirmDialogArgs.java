package unnamed;

public class ConfirmDialogArgs {
}
