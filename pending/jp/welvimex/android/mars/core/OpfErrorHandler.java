package jp.welvimex.android.mars.core;

/**
 * Answers the viewer's questions about faults in a book's package document (OPF): true when reading goes on
 * despite the fault. ViewerErrorHandler hands each question to the handler that the app set.
 */
public interface OpfErrorHandler {
    boolean onInvalidMetadataViewportValue();

    boolean onUnknownGlobalDirection();

    boolean onUniqueIdentifierNotFound();

    boolean onUniqueIdentifierNotSpecified();

    boolean onItemMediaTypeNotSpecified();

    boolean onItemResourceNotFound();

    boolean onItemrefToNonExistentItem();
}
