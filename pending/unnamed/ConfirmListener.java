package unnamed;

public class ConfirmListener {
}
