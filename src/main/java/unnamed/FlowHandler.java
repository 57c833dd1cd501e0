/*
 * Wraps a SourceSinkController to flip its enabled flag and to report whether its label text is
 * non-empty, both as hand-written Kotlin coroutine state machines. process reads the first value
 * from the delegate's dataReader, negates it as a Boolean and passes the result to setEnabled.
 * hasContent calls getLabel, which reads the label for the sink's context from AppSettings. Each
 * suspending method reuses its continuation when the label's sign bit is set, clearing that bit,
 * and otherwise wraps the caller's continuation in a new one.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowHandler {
  public final SourceSinkController delegate;

  public FlowHandler(SourceSinkController delegate) {
    int seed = ClientStreamTracer$1.equals();
    String string = "";
    if ((seed << 2) % seed != 0) {
      string = StringDecoder.decode(46, "");
    }
    ClientStreamTracer$1.equals(string, 1377);
    // Throws NullPointerException here when delegate is null, so a handler never holds a null
    // controller.
    delegate.getClass();
    this.delegate = delegate;
  }

  public final Object process(Continuation continuation) {
    ProcessContinuation processContinuation;
    // A set sign bit marks a resumed call of this same method; subtracting Integer.MIN_VALUE
    // restores the plain state number.
    if (continuation instanceof ProcessContinuation
        && (((ProcessContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      processContinuation = (ProcessContinuation) continuation;
      processContinuation.label -= Integer.MIN_VALUE;
    } else {
      processContinuation = new ProcessContinuation(this, continuation);
    }
    Object obj = processContinuation.result;
    Object coroutineSuspended2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // State 0 is a fresh call, 1 resumes after the first value arrives, and 2 resumes after
    // setEnabled.
    switch (processContinuation.label) {
      case 0:
        ResultKt.throwOnFailure(obj);
        // The label is advanced before the call so a suspended read resumes into case 1 with its
        // value in result.
        processContinuation.label = 1;
        obj = FlowCollector.first(delegate.dataReader, processContinuation);
        if (obj == coroutineSuspended2) {
          return coroutineSuspended2;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(obj);
        break;
      case 2:
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
      default:
        int seed = ClientStreamTracer$1.equals();
        String str2 = "";
        if (seed * 3 % seed != 0) {
          str2 = ClientStreamTracer$1.equals("", 61);
        }
        throw new IllegalStateException(ClientStreamTracer$1.equals(str2, 52));
    }
    // Toggle the current state
    boolean z = !((Boolean) obj);
    processContinuation.label = 2;
    Object updateEnabled = delegate.setEnabled(z, processContinuation);
    // A non-suspending setEnabled finishes here with Unit; otherwise the suspension marker is
    // passed up and case 2 returns Unit on resume.
    if (updateEnabled != coroutineSuspended2) {
      return Unit.INSTANCE;
    }
    return coroutineSuspended2;
  }

  public final String getLabel() {
    String l = AppSettings.describe(delegate.sink.context);
    int seed = ClientStreamTracer$1.equals();
    String str = "";
    if (seed * 5 % seed != 0) {
      str = ClientStreamTracer$1.equals("", 57);
    }
    ClientStreamTracer$1.equals(str, 43);
    return l;
  }

  public final Object hasContent(Continuation continuation) {
    ContinuationImpl2 continuationImpl2;
    if (continuation instanceof ContinuationImpl2
        && (((ContinuationImpl2) continuation).label & Integer.MIN_VALUE) != 0) {
      continuationImpl2 = (ContinuationImpl2) continuation;
      continuationImpl2.label -= Integer.MIN_VALUE;
    } else {
      continuationImpl2 = new ContinuationImpl2(this, continuation);
    }
    Object obj = continuationImpl2.result;
    Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    boolean z = true;
    switch (continuationImpl2.label) {
      case 0:
        ResultKt.throwOnFailure(obj);
        continuationImpl2.label = 1;
        obj = getLabel();
        if (obj == coroutineSuspended) {
          return coroutineSuspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(obj);
        break;
      default:
        int seed = StringDecoder.getSeed();
        String str2 = "";
        if ((seed << 1) % seed != 0) {
          str2 = ClientStreamTracer$1.equals("", 100);
        }
        throw new IllegalStateException(StringDecoder.decode(-2, str2));
    }
    // An empty label such as "" gives length 0 and false; "abc" gives true.
    int length = ((CharSequence) obj).length();
    if (length <= 0) {
      z = false;
    }
    return z;
  }
}
