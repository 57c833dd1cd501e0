package jp.galnorex.kreader.android.epub.widget.debug;

import io.grpc.ClientStreamTracer$1;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.ArgsBuilder;
import unnamed.ArrayUtils;
import unnamed.BadgeType;
import unnamed.BadgeTypes;
import unnamed.BaseViewModel;
import unnamed.Clock;
import unnamed.CollectDebugSettingsContinuation;
import unnamed.CollectionUtils2;
import unnamed.ConfigHolder;
import unnamed.ConfigWrapper;
import unnamed.CoroutineUtils;
import unnamed.DatabaseHelper;
import unnamed.DebugController;
import unnamed.DebugMenuAction;
import unnamed.DebugMenuContinuation;
import unnamed.EnumImmutableList;
import unnamed.EnumIterator;
import unnamed.EventFlow;
import unnamed.ExportEvent;
import unnamed.FlowHolder;
import unnamed.JsonCacheChecker;
import unnamed.MapUtils;
import unnamed.OfflineStore;
import unnamed.PageEvent;
import unnamed.PageRepository;
import unnamed.ResultHolder3;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DebugMenuViewModel extends BaseViewModel {
    public final DebugController debugController;
    public final ResultHolder3 debugConfig;
    public final PageRepository repository;
    public final ConfigHolder appHolder;
    public final ConfigWrapper configWrapper;
    public final JsonCacheChecker jsonCacheChecker;
    public final Clock clock;
    public final OfflineStore offlineStore;
    public final StateFlowHolder stateHolder;
    public final FlowHolder flowHolder;
    public final EventFlow messageFlow;
    public final EventFlow eventFlow;

    public final Object collectDebugSettings(Continuation continuation) {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one.
        CollectDebugSettingsContinuation frame;
        if (continuation instanceof CollectDebugSettingsContinuation
                && (((CollectDebugSettingsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectDebugSettingsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectDebugSettingsContinuation(this, continuation);
        }

        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = ArgsBuilder.first(this.clock.source.flow, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default: {
                int seed = StringDecoder.seed();
                String encoded = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 126);
                throw new IllegalStateException(StringDecoder.decode(80, encoded));
            }
        }

        int[] enabledValues = (int[]) result;
        EnumImmutableList entries = BadgeTypes.entries;
        int capacity = MapUtils.mapCapacity(CollectionUtils2.sizeOf(entries));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        EnumIterator iterator = new EnumIterator(entries);
        while (iterator.hasNext()) {
            BadgeType type = (BadgeType) iterator.next();
            map.put(type.name(), ArrayUtils.lookupValue(type.value, enabledValues));
        }

        DebugMenuAction action = DebugMenuAction.EXPORT;
        int seed = StringDecoder.seed();
        String encoded = (seed << 2) % seed != 0 ? StringDecoder.decode(116, "") : "";
        ExportEvent event = new ExportEvent(action, StringDecoder.decode(-11, encoded), map);
        frame.label = 2;
        Object emitted = this.messageFlow.emit(event, frame);
        if (emitted == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object rebuildPageLabels(Continuation continuation) {
        try {
            // Reuse the caller's frame when it is being resumed, otherwise start a new one.
            DebugMenuContinuation frame;
            if (continuation instanceof DebugMenuContinuation
                    && (((DebugMenuContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                frame = (DebugMenuContinuation) continuation;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new DebugMenuContinuation(this, continuation);
            }

            Object result = frame.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            EventFlow messageFlow = this.messageFlow;
            ConfigHolder appHolder = this.appHolder;
            Exception error;
            done:
            {
                reported:
                {
                    failed:
                    {
                        int targetCount;
                        int currentCount;
                        int index;
                        switch (frame.label) {
                            case 0:
                                ResultKt.throwOnFailure(result);
                                try {
                                    String countText = appHolder.config.context.getResources().getString(2131886486);
                                    int seed = ClientStreamTracer$1.equals();
                                    String encoded = (seed << 2) % seed != 0 ? StringDecoder.decode(56, "") : "";
                                    ClientStreamTracer$1.equals(encoded, 663);
                                    targetCount = Integer.parseInt(countText);
                                    frame.targetCount = targetCount;
                                    frame.label = 1;
                                    result = new Integer(DatabaseHelper.createDatabaseDao(appHolder.config.context).countLabels());
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    currentCount = ((Number) result).intValue();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                index = currentCount;
                                break;
                            case 1:
                                targetCount = frame.targetCount;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    currentCount = ((Number) result).intValue();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                index = currentCount;
                                break;
                            case 2:
                                index = frame.index;
                                currentCount = frame.currentCount;
                                targetCount = frame.targetCount;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                index++;
                                break;
                            case 3:
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                break done;
                            case 4:
                                error = frame.error;
                                ResultKt.throwOnFailure(result);
                                break reported;
                            default: {
                                int seed = ClientStreamTracer$1.equals();
                                String encoded = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 94) : "";
                                throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, 767));
                            }
                        }

                        while (index < targetCount) {
                            try {
                                String label = "" + (index + 1) + "";
                                frame.targetCount = targetCount;
                                frame.currentCount = currentCount;
                                frame.index = index;
                                frame.label = 2;
                                DatabaseHelper.createDatabaseDao(appHolder.config.context).updateLabel(index, label, "");
                                Object unit = Unit.INSTANCE;
                                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                if (unit == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            index++;
                        }

                        try {
                            int seed = ClientStreamTracer$1.equals();
                            String encoded = seed * 3 % seed == 0 ? "" : StringDecoder.decode(35, "");
                            PageEvent doneEvent = new PageEvent(ClientStreamTracer$1.equals(encoded, -40));
                            frame.targetCount = targetCount;
                            frame.currentCount = currentCount;
                            frame.label = 3;
                            if (messageFlow.emit(doneEvent, frame) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break done;
                    }

                    // Report the failure before deciding whether to propagate it.
                    PageEvent errorEvent = new PageEvent(String.valueOf(error.getMessage()));
                    frame.error = error;
                    frame.label = 4;
                    if (messageFlow.emit(errorEvent, frame) == suspended) {
                        return suspended;
                    }
                }

                if (error instanceof CancellationException) {
                    throw error;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
