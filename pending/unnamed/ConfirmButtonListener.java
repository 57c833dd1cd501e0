package unnamed;

public class ConfirmButtonListener {
}
