package unnamed;

public interface ConfirmCallback {
}
