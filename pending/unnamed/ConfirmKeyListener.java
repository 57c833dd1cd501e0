package unnamed;

public class ConfirmKeyListener {
}
