package unnamed;

// A message the debug menu's collectors hand to the screen to show as a toast.
public final class ToastMessage {
    public final String message;
    public final AppConstants2 kind;

    public ToastMessage(String message, AppConstants2 kind) {
        this.message = message;
        this.kind = kind;
    }
}
