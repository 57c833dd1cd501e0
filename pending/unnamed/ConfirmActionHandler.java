package unnamed;

public class ConfirmActionHandler {
}
