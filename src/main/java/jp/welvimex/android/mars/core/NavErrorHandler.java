package jp.welvimex.android.mars.core;

public interface NavErrorHandler {
  boolean onTocNotFound();
  boolean onEmptyItemExists();
  boolean onSpanElementWithoutSublistExists();
  boolean onNamelessItemExists();
  boolean onAElementWithoutHrefExists();
  boolean onNoListAfterHeading();
  boolean onUnrecognizedChildElement();
  boolean onUnexpectedXhtmlNamespace();
  boolean onTreatSpanWithAAsLink();
}
