package jp.welvimex.android.mars.core;

public interface OpfErrorHandler {
  boolean onUnknownGlobalDirection();
  boolean onInvalidMetadataViewportValue();
  boolean onUniqueIdentifierNotSpecified();
  boolean onItemMediaTypeNotSpecified();
  boolean onUniqueIdentifierNotFound();
  boolean onItemResourceNotFound();
  boolean onItemrefToNonExistentItem();
}
