package unnamed;

public interface DialogAction {
    // The answer that a choice dialog's listener hears for its first option (ActionClickListener7 kind 0).
    DialogAction PRIMARY = new DialogAction() {};
    // Its second option, once the user confirmed it (ActionClickListener7 kind 1, then ClickDispatcher3 kind 23).
    DialogAction SECONDARY = new DialogAction() {};
}
