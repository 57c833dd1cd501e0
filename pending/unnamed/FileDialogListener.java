package unnamed;

public class FileDialogListener {
}
