package jp.galnorex.kreader.android.epub.widget.debug;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.AppHolder;
import unnamed.BaseViewModel;
import unnamed.CacheStore;
import unnamed.ChangeModeContinuation;
import unnamed.Clock;
import unnamed.DebugChecks;
import unnamed.DebugController;
import unnamed.DebugMode;
import unnamed.DialogMessage;
import unnamed.ErrorMessage;
import unnamed.Logger;
import unnamed.MessageFlow;
import unnamed.MessageType;
import unnamed.ModePreference;
import unnamed.ModeSettings;
import unnamed.Repository;
import unnamed.StringCodec;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class DebugMenuViewModel extends BaseViewModel {
  public final Repository repository;
  public final CacheStore cacheStore;
  public final Clock clock;
  public final AppHolder appHolder;
  public final Logger logger;
  public final Analytics analytics;
  public final AnalyticsTracker analyticsTracker;
  public final DebugController debugController;
  public final MessageFlow messageFlow;

  public final Object changeMode(DebugMode mode, Continuation continuation) {
    // Resume the suspended frame if it belongs to this call, else start a new one
    ChangeModeContinuation frame;
    if (continuation instanceof ChangeModeContinuation
        && (((ChangeModeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      frame = (ChangeModeContinuation) continuation;
      frame.label = frame.label - Integer.MIN_VALUE;
    } else {
      frame = new ChangeModeContinuation(this, continuation);
    }
    Object result = frame.result;
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    refreshed: {
      modeSaved: {
        checksPassed: {
          tertiaryChecked: {
            secondaryPassed: {
              secondaryChecked: {
                primaryPassed: {
                  switch (frame.label) {
                    case 0:
                      ResultKt.throwOnFailure(result);
                      if (mode != DebugMode.PRIMARY) {
                        break primaryPassed;
                      }
                      frame.mode = mode;
                      frame.label = 1;
                      result = DebugChecks.isEnabled(debugController.store.source);
                      if (result == suspended) {
                        return suspended;
                      }
                      break;
                    case 1:
                      mode = frame.mode;
                      ResultKt.throwOnFailure(result);
                      break;
                    case 2:
                      ResultKt.throwOnFailure(result);
                      return Unit.INSTANCE;
                    case 3:
                      mode = frame.mode;
                      ResultKt.throwOnFailure(result);
                      break secondaryChecked;
                    case 4:
                      ResultKt.throwOnFailure(result);
                      return Unit.INSTANCE;
                    case 5:
                      mode = frame.mode;
                      ResultKt.throwOnFailure(result);
                      break tertiaryChecked;
                    case 6:
                      ResultKt.throwOnFailure(result);
                      return Unit.INSTANCE;
                    case 7:
                      mode = frame.mode;
                      ResultKt.throwOnFailure(result);
                      break modeSaved;
                    case 8:
                      mode = frame.mode;
                      ResultKt.throwOnFailure(result);
                      break refreshed;
                    case 9:
                      ResultKt.throwOnFailure(result);
                      return Unit.INSTANCE;
                    default: {
                      int seed = ClientStreamTracer$1.equals();
                      int check = (seed << 1) % seed;
                      String source = check != 0 ? ClientStreamTracer$1.equals("", 54) : "";
                      String text = ClientStreamTracer$1.equals(source, 4);
                      throw new IllegalStateException(text);
                    }
                  }
                  if (!(Boolean) result) {
                    int seed = ClientStreamTracer$1.equals();
                    int check = seed * 5 % seed;
                    String source = check == 0 ? "" : StringCodec.decode(58, "");
                    String text = ClientStreamTracer$1.equals(source, 183);
                    ErrorMessage message = new ErrorMessage(text);
                    frame.mode = null;
                    frame.label = 2;
                    if (messageFlow.emit(message, frame) == suspended) {
                      return suspended;
                    }
                    return Unit.INSTANCE;
                  }
                }
                if (mode != DebugMode.SECONDARY) {
                  break secondaryPassed;
                }
                frame.mode = mode;
                frame.label = 3;
                result = DebugChecks.isReady(debugController.store.source);
                if (result == suspended) {
                  return suspended;
                }
              }
              if (!(Boolean) result) {
                int seed = ClientStreamTracer$1.equals();
                int check = seed * 5 % seed;
                String source = check != 0 ? ClientStreamTracer$1.equals("", 17) : "";
                String text = ClientStreamTracer$1.equals(source, 1053);
                ErrorMessage message = new ErrorMessage(text);
                frame.mode = null;
                frame.label = 4;
                if (messageFlow.emit(message, frame) == suspended) {
                  return suspended;
                }
                return Unit.INSTANCE;
              }
            }
            if (mode != DebugMode.TERTIARY) {
              break checksPassed;
            }
            frame.mode = mode;
            frame.label = 5;
            result = DebugChecks.isEnabled(debugController.store.source);
            if (result == suspended) {
              return suspended;
            }
          }
          if (!(Boolean) result) {
            int seed = ClientStreamTracer$1.equals();
            int check = (seed << 2) % seed;
            String source = check != 0 ? StringCodec.decode(75, "") : "";
            String text = ClientStreamTracer$1.equals(source, 5);
            ErrorMessage message = new ErrorMessage(text);
            frame.mode = null;
            frame.label = 6;
            if (messageFlow.emit(message, frame) == suspended) {
              return suspended;
            }
            return Unit.INSTANCE;
          }
        }
        // All checks for the chosen mode passed: store it
        frame.mode = mode;
        frame.label = 7;
        ModePreference preference = debugController.store.modePreference;
        ModeSettings.putMode(preference.preferences, mode);
      }
      frame.mode = mode;
      frame.label = 8;
      if (debugController.refresh(frame) == suspended) {
        return suspended;
      }
    }

    // Tell the user which mode is now active, if it has a text
    String detail;
    switch (mode.ordinal()) {
      case 1: {
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        String source = check != 0 ? StringCodec.decode(81, "") : "";
        detail = ClientStreamTracer$1.equals(source, -8);
        break;
      }
      case 2: {
        int seed = ClientStreamTracer$1.equals();
        int check = (seed << 1) % seed;
        String source = check != 0 ? StringCodec.decode(19, "") : "";
        detail = ClientStreamTracer$1.equals(source, 147);
        break;
      }
      case 3: {
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 5 % seed;
        String source = check != 0 ? ClientStreamTracer$1.equals("", 25) : "";
        detail = ClientStreamTracer$1.equals(source, 117);
        break;
      }
      default:
        detail = null;
        break;
    }
    if (detail != null) {
      MessageType type = MessageType.NOTICE;
      int seed = ClientStreamTracer$1.equals();
      int check = (seed << 1) % seed;
      String source = check == 0 ? "" : StringCodec.decode(60, "");
      String heading = ClientStreamTracer$1.equals(source, 2109);
      DialogMessage message = new DialogMessage(type, heading, detail, null, null, null, 84);
      frame.mode = null;
      frame.label = 9;
      if (messageFlow.emit(message, frame) == suspended) {
        return suspended;
      }
      return Unit.INSTANCE;
    }
    return Unit.INSTANCE;
  }
}
