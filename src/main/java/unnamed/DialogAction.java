package unnamed;

public interface DialogAction {
}
