/*
 * Forwards each NAV and OPF parse-error callback to the matching app handler stored on the
 * ViewerCore, and records whether any of them accepted an error. Every method reads the handler
 * field at call time, returns false when it is null, and otherwise returns the handler's answer
 * unchanged. Except for one callback, a true answer also sets the shared handled flag, which no
 * code in this class ever clears, so it stays true after the first accepted error.
 */
package jp.welvimex.android.mars.core;

/**
 * Because one object implements both interfaces, the single handled flag covers NAV and OPF
 * callbacks alike.
 */
public final class ViewerErrorHandler implements NavErrorHandler, OpfErrorHandler {

    /**
     * Not null-checked here; a null core would make every callback throw a NullPointerException
     * when it reads a handler field.
     */
    public final ViewerCore viewerCore;
    // Set once a delegated handler reports that it handled an error
    public boolean handled;

    public ViewerErrorHandler(ViewerCore viewerCore) {
        this.viewerCore = viewerCore;
        // The flag starts clear; in this class it only ever moves from false to true.
        this.handled = false;
    }

    @Override
    public boolean onInvalidMetadataViewportValue() {
        OpfErrorHandler handler = viewerCore.customOpfErrorHandler;
        // With no OPF handler set, the error counts as unhandled and the flag is left as it was.
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onInvalidMetadataViewportValue();
        // Example: a first call whose handler returns true sets handled; a later call returning
        // false leaves it true, since only true answers write the flag.
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onEmptyItemExists() {
        // NAV callbacks go to the app's customNavErrorHandler and OPF callbacks to its
        // customOpfErrorHandler; each method must pick the handler whose interface declares it.
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        // The NAV handler is checked apart from the OPF one, so an app may set only one of the two
        // and every callback of the other kind simply returns false.
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onEmptyItemExists();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onNamelessItemExists() {
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onNamelessItemExists();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onSpanElementWithoutSublistExists() {
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onSpanElementWithoutSublistExists();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onAElementWithoutHrefExists() {
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onAElementWithoutHrefExists();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onUnexpectedXhtmlNamespace() {
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onUnexpectedXhtmlNamespace();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onUnknownGlobalDirection() {
        OpfErrorHandler handler = viewerCore.customOpfErrorHandler;
        // The handler is fetched again on each call rather than stored, so replacing
        // customOpfErrorHandler on the core between callbacks changes who answers.
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onUnknownGlobalDirection();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onNoListAfterHeading() {
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onNoListAfterHeading();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onUnrecognizedChildElement() {
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onUnrecognizedChildElement();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onUniqueIdentifierNotFound() {
        OpfErrorHandler handler = viewerCore.customOpfErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onUniqueIdentifierNotFound();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onUniqueIdentifierNotSpecified() {
        OpfErrorHandler handler = viewerCore.customOpfErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onUniqueIdentifierNotSpecified();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onItemMediaTypeNotSpecified() {
        OpfErrorHandler handler = viewerCore.customOpfErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onItemMediaTypeNotSpecified();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onTocNotFound() {
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        // The null case still reports false to the caller and does not touch the flag.
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onTocNotFound();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onItemResourceNotFound() {
        OpfErrorHandler handler = viewerCore.customOpfErrorHandler;
        if (handler == null) {
            return false;
        }
        boolean ret = handler.onItemResourceNotFound();
        if (ret) {
            handled = true;
        }
        return ret;
    }

    @Override
    public boolean onTreatSpanWithAAsLink() {
        NavErrorHandler handler = viewerCore.customNavErrorHandler;
        // A null NAV handler gives false here too, matching the other callbacks.
        if (handler == null) {
            return false;
        }
        // Unlike the other callbacks, this one does not mark the error as handled
        return handler.onTreatSpanWithAAsLink();
    }

    @Override
    public boolean onItemrefToNonExistentItem() {
        OpfErrorHandler handler = viewerCore.customOpfErrorHandler;
        if (handler == null) {
            return false;
        }
        // The delegate's boolean is passed back as is; only a true result touches the flag.
        boolean ret = handler.onItemrefToNonExistentItem();
        if (ret) {
            handled = true;
        }
        return ret;
    }
}
