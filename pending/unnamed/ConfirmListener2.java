package unnamed;

public interface ConfirmListener2 {
}
