/*
 * Restores a dialog's request id, title, message, button texts and cancelable flag from the saved
 * state and keeps them as DialogArgs. It then derives an initial SettingsSnapshot that seeds the
 * session flow.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class EpubDialogViewModel extends BaseViewModel {
    public final DialogArgs settings;
    public final AsyncCallbackHost config;
    public final TaggedFlow session;

    public EpubDialogViewModel(SavedStateHandle savedStateHandle, AsyncCallbackHost config) {
        super();
        String requestId;
        DialogArgs dialogArgs;
        this.config = config;
        boolean cancelableArg;
        String message;

        // Each argument is read under a key built by StringDecoder.decodeXor; only the request id
        // falls back to an empty string when absent.
        requestId = (String) savedStateHandle.get(StringDecoder.decodeXor(157, ""));
        if (requestId == null) {
            requestId = "";
        }
        String titleArg = (String) savedStateHandle.get(StringDecoder.decodeXor(175, ""));
        message = (String) savedStateHandle.get(StringDecoder.decodeXor(-90, ""));
        String positiveArg = (String) savedStateHandle.get(StringDecoder.decodeXor(40, ""));
        String negativeArg = (String) savedStateHandle.get(StringDecoder.decodeXor(609, ""));
        // The cancelable flag comes from comparing the stored value with Boolean.TRUE, not from
        // casting it.
        cancelableArg = ErrorThrower.equalsNullSafe(savedStateHandle.get(StringDecoder.decodeXor(110, "")), Boolean.TRUE);
        dialogArgs = new DialogArgs(requestId, titleArg, cancelableArg, message, positiveArg, negativeArg);
        this.settings = dialogArgs;

        String title = settings.title;
        String negative = "";
        // Title, message and negative text each get a has-flag that is true only for non-null,
        // non-empty text, and null becomes an empty string; the positive text gets no flag. A null
        // title and an empty title both give false and an empty string.
        boolean hasTitle = title != null && title.length() != 0;
        String dialogTitle = title != null ? title : "";
        message = settings.message;
        boolean hasMessage = message != null && message.length() != 0;
        String dialogMessage = message != null ? message : "";
        String positive = settings.positive;
        if (positive == null) positive = "";
        String negativeValue = settings.negative;
        boolean hasNegative = negativeValue != null && negativeValue.length() != 0;
        if (negativeValue != null) {
            negative = negativeValue;
        }
        boolean cancelable = dialogArgs.isCancelable;

        SettingsSnapshot initialState = new SettingsSnapshot(hasTitle, dialogTitle, hasMessage, dialogMessage, positive, hasNegative, negative, cancelable);
        session = new TaggedFlow(initialState, (byte) 3);
    }
}
