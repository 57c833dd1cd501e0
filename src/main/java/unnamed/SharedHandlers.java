/*
 * Answers the parser's navigation-document and package-document error callbacks with fixed
 * decisions. Every callback returns true except onTreatSpanWithAAsLink, which returns false. No
 * handler reads any state, so the answers are the same for every instance and every call.
 * isMainThread is a separate static check of the calling thread.
 */
package unnamed;

import jp.welvimex.android.mars.core.OpfErrorHandler;

import android.os.Looper;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import jp.welvimex.android.mars.core.NavErrorHandler;

public final class SharedHandlers implements NavErrorHandler, OpfErrorHandler {

  public final byte kind;

  public SharedHandlers(byte kind) {
    this.kind = kind;
  }

  /**
   * True only when the calling thread runs the main Looper. A thread without a Looper gets null
   * from myLooper, so the result is false.
   */
  public static final boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /**
   * Each navigation-document callback from here to onUnrecognizedChildElement answers with a
   * constant, and all but one return true.
   */
  @Override
  public final boolean onAElementWithoutHrefExists() {
    return true;
  }

  @Override
  public final boolean onEmptyItemExists() {
    return true;
  }

  @Override
  public final boolean onNamelessItemExists() {
    return true;
  }

  @Override
  public final boolean onNoListAfterHeading() {
    return true;
  }

  @Override
  public final boolean onSpanElementWithoutSublistExists() {
    return true;
  }

  @Override
  public final boolean onTocNotFound() {
    return true;
  }

  /**
   * The one handler in this class that returns false.
   */
  @Override
  public final boolean onTreatSpanWithAAsLink() {
    return false;
  }

  @Override
  public final boolean onUnexpectedXhtmlNamespace() {
    return true;
  }

  @Override
  public final boolean onUnrecognizedChildElement() {
    return true;
  }

  // The package document's faults are passed over too: the book opens as far as it can.
  @Override
  public final boolean onInvalidMetadataViewportValue() {
    return true;
  }

  @Override
  public final boolean onUnknownGlobalDirection() {
    return true;
  }

  @Override
  public final boolean onUniqueIdentifierNotFound() {
    return true;
  }

  @Override
  public final boolean onUniqueIdentifierNotSpecified() {
    return true;
  }

  @Override
  public final boolean onItemMediaTypeNotSpecified() {
    return true;
  }

  @Override
  public final boolean onItemResourceNotFound() {
    return true;
  }

  @Override
  public final boolean onItemrefToNonExistentItem() {
    return true;
  }
}
