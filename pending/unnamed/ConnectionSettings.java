package unnamed;

public final class ConnectionSettings extends BaseViewModel {
    public final DialogArgs settings;
    public final AsyncCallbackHost config;
    public final TaggedFlow session;

    public ConnectionSettings(AsyncCallbackHost config, SavedStateStore savedStateHandle) {
        super();
        String requestId;
        DialogArgs dialogArgs;
        this.config = config;
        boolean cancelableArg;
        String message;

        requestId = (String) savedStateHandle.get(StringDecoder.decodeXor(157, ""));
        if (requestId == null) {
            requestId = "";
        }
        String titleArg = (String) savedStateHandle.get(StringDecoder.decodeXor(175, ""));
        message = (String) savedStateHandle.get(StringDecoder.decodeXor(-90, ""));
        String positiveArg = (String) savedStateHandle.get(StringDecoder.decodeXor(40, ""));
        String negativeArg = (String) savedStateHandle.get(StringDecoder.decodeXor(609, ""));
        cancelableArg = ErrorThrower.equalsNullSafe(savedStateHandle.get(StringDecoder.decodeXor(110, "")), Boolean.TRUE);
        dialogArgs = new DialogArgs(requestId, titleArg, cancelableArg, message, positiveArg, negativeArg);
        this.settings = dialogArgs;

        String title = settings.title;
        String negative = "";
        boolean hasTitle = title != null && title.length() != 0;
        String dialogTitle = title != null ? title : "";
        message = settings.message;
        boolean hasMessage = message != null && message.length() != 0;
        String dialogMessage = message != null ? message : "";
        String positive = settings.positiveText;
        if (positive == null) positive = "";
        String negativeValue = settings.negativeText;
        boolean hasNegative = negativeValue != null && negativeValue.length() != 0;
        if (negativeValue != null) {
            negative = negativeValue;
        }
        boolean cancelable = dialogArgs.cancelable;

        SettingsSnapshot initialState = new SettingsSnapshot(hasTitle, dialogTitle, hasMessage, dialogMessage, positive, hasNegative, negative, cancelable);
        session = new TaggedFlow(initialState, (byte) 3);
    }
}
