/*
 * Keeps reader typography settings as a PageMargins value in an observable holder, seeded from the
 * view's current values at construction. Each change handler copies the current value with one
 * integer slot replaced, stores the copy and posts another copy through the dispatcher.
 * applySettings writes the stored fields back to the view and then invokes the host. The log
 * methods send labelled events through logger.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class InputPresenter extends BaseViewModel {

    public final ReaderSettings2 view;
    public final ContactRepository host;
    public final TaggedHolder dispatcher;
    public final AsyncCallbackHost config;
    public final AppActionHandler logger;
    public final ObjectWrapper2 stateHolder;
    /**
     * Holds the same ObjectWrapper2 as stateHolder, so reads through either field see every update
     * the handlers make.
     */
    public final ObjectWrapper2 state;

    public InputPresenter(ReaderSettings2 view, ContactRepository host, TaggedHolder dispatcher, AsyncCallbackHost config, AppActionHandler logger) {
        // the decoded strings are discarded
        int seed = StringDecoder.seed();
        StringDecoder.decodeXor(129, (seed << 1) % seed != 0 ? StringDecoder.decodeXor(5, "") : "");
        int seed2 = StringDecoder.seed();
        StringDecoder.decodeXor(93, seed2 * 5 % seed2 != 0 ? StringDecoder.decodeXor(114, "") : "");
        int seed3 = StringDecoder.seed();
        StringDecoder.decodeXor(187, seed3 * 5 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 26));
        int seed4 = StringDecoder.seed();
        StringDecoder.decodeXor(391, seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 12));
        int seed5 = StringDecoder.seed();
        StringDecoder.decodeXor(1269, (seed5 << 1) % seed5 != 0 ? StringDecoder.decodeXor(123, "") : "");
        this.view = view;
        this.host = host;
        this.dispatcher = dispatcher;
        this.config = config;
        this.logger = logger;
        this.stateHolder = new ObjectWrapper2();
        this.state = stateHolder;
        // lineHeightValue fills both the first and third integer slots, the same pair
        // onLineHeightChanged later writes together. The boolean slot is true for any textWidth
        // other than 2.
        this.state.setValue(new PageMargins((view.textWidth != 2), view.lineHeightValue, view.fontWeight, view.lineHeightValue, view.wordSpacing, view.smoothScroll));
    }

    public final void logFirstAction() {
        int seed = ClientStreamTracer$1.equals();
        String empty = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 78) : "";
        // Passes a label produced by ClientStreamTracer$1.equals as the mode argument of
        // logMessage; logSecondAction does the same with a decodeXor result.
        logMessage(ClientStreamTracer$1.equals(empty, 65));
    }

    public final void onWordSpacingChanged(int spacing) {
        ObjectWrapper2 so = stateHolder;
        PageMargins nv = (PageMargins) so.getValue();
        // An empty holder makes the handler a no-op: nothing is stored and no event is posted.
        if (nv == null) return;
        // The stored value and the posted event come from two separate copy calls with identical
        // arguments, both starting from the old value nv.
        so.setValue(PageMargins.copy(nv, 0, 0, 0, spacing, 47));
        dispatcher.postEvent(PageMargins.copy(nv, 0, 0, 0, spacing, 47));
    }

    public final void logSecondAction() {
        int seed = StringDecoder.seed();
        String empty = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 90) : "";
        logMessage(StringDecoder.decodeXor(6, empty));
    }

    public final void onLineHeightChanged(int lineHeight) {
        ObjectWrapper2 so = stateHolder;
        PageMargins nv = (PageMargins) so.getValue();
        if (nv == null) return;
        // The new line height goes into both the first and third integer slots, matching how the
        // constructor seeds them.
        so.setValue(PageMargins.copy(nv, lineHeight, 0, lineHeight, 0, 53));
        dispatcher.postEvent(PageMargins.copy(nv, lineHeight, 0, lineHeight, 0, 53));
    }

    public final void onFontWeightChanged(int weight) {
        ObjectWrapper2 so = stateHolder;
        PageMargins nv = (PageMargins) so.getValue();
        if (nv == null) return;
        so.setValue(PageMargins.copy(nv, 0, weight, 0, 0, 59));
        dispatcher.postEvent(PageMargins.copy(nv, 0, weight, 0, 0, 59));
    }

    /**
     * Pushes the stored value to the view field by field: top as font weight, bottom as word
     * spacing, left as line height. Only after that is host invoked, and with no stored value
     * neither step happens.
     */
    public final void applySettings() {
        PageMargins nv = (PageMargins) stateHolder.getValue();
        if (nv == null) return;
        view.setFontWeight(nv.top);
        view.setWordSpacing(nv.bottom);
        view.setLineHeight(nv.left);
        host.invoke();
    }

    /**
     * Builds the category and label from two decodeXor calls and forwards them with the caller's
     * mode and an empty fourth argument.
     */
    public final void logMessage(String mode) {
        int seed = StringDecoder.seed();
        String label = StringDecoder.decodeXor(3, (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(72, ""));
        int seed2 = StringDecoder.seed();
        String category = StringDecoder.decodeXor(24, seed2 * 3 % seed2 != 0 ? ClientStreamTracer$1.equals("", 93) : "");
        logger.logFourParamEvent(category, label, mode, "");
    }
}
