package unnamed;

public interface DialogAction {
    // The answer that a choice dialog's listener hears for its first option (ActionClickListener7 kind 0).
    DialogAction PRIMARY = new DialogAction() {};
}
