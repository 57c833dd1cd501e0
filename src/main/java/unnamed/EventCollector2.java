/*
 * Reacts to values emitted into a ReadingMenuViewModel, and kind chooses how each value is read.
 * For kind 0 the value is a StringResolver probed with six decoded keys. Each key that resolves to
 * a LocalizedText enqueues an action on the view model's primary or secondary ActionQueue, in a
 * fixed order. For kind 1 a ReaderEvent, and for any other kind a DisplayEvent, is matched against
 * two singletons; a match may reset feature flags and then posts a value through secondaryStore.
 * Pending uiState and eventHandler values on the view model are consumed and set to null when
 * their actions are queued.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds only two final fields; all mutable state it reads or clears lives on the
 * ReadingMenuViewModel passed in.
 */
public final class EventCollector2 implements ValueCollector {
    /**
     * Selects the branch in emit: 0, 1, or any other value, which falls to the default branch.
     */
    public final byte kind;
    public final ReadingMenuViewModel state;

    public EventCollector2(ReadingMenuViewModel viewModel, byte kind) {
        this.kind = kind;
        this.state = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = null;
        ReadingMenuViewModel state = this.state;
        switch (kind) {
            case 0:
                {
                    // Each decoded key that resolves to localized text queues its matching action.
                    StringResolver resolver = (StringResolver) value;
                    // Both queues are cast from the view model's sources. The secondary one
                    // receives the id-list, clear and refresh actions; the primary one receives
                    // the load, none and shared-instance actions.
                    ActionQueue saver = (ActionQueue) state.secondarySource;
                    ActionQueue loader = (ActionQueue) state.primarySource;
                    int seed1 = StringDecoder.nextSeed();
                    // Each probe starts with a guard computed from a fresh seed: here seed1*3
                    // reduced modulo seed1. A zero seed would throw ArithmeticException at this
                    // line.
                    int guard1 = seed1 * 3 % seed1;
                    String text1;
                    // The labelled block assigns text1 exactly once, from one of two sources,
                    // depending on whether guard1 is zero. The inner while is reached only when
                    // its own condition contradicts the enclosing test, so it never iterates.
                    pick1: {
                        if (guard1 == 0) {
                            spin1: while (true) {
                                if (258 + 372 != 258) {
                                    while (guard1 != 0) {
                                        if (guard1 == 0) {
                                            continue;
                                        }
                                        if (guard1 != 0) {
                                            break spin1;
                                        }
                                        break;
                                    }
                                    text1 = "";
                                    break pick1;
                                }
                            }
                        }
                        text1 = ClientStreamTracer$1.equals("", 62);
                    }
                    // The decoded key is looked up in the resolver, and only a LocalizedText
                    // result counts as a hit, so a null or any other type leaves the queues
                    // untouched.
                    boolean loading1 = resolver.resolve(StringDecoder.decode(5, text1)) instanceof LocalizedText;
                    if (loading1) {
                        // The constant comparison in these loops is always true, so each loop body
                        // runs once and then breaks or returns.
                        while (true) {
                            if (273 + 523 != 273) {
                                if (loading1) {
                                    CallbackArg2 uiState = state.uiState;
                                    // uiState is used only if present. Its value is wrapped in a
                                    // LoadAction for the primary queue, and the field is set to
                                    // null so a later emission with the same hit does not load it
                                    // again.
                                    if (uiState != null) {
                                        while (true) {
                                            if (172 + 231 != 172) {
                                                if (uiState != null) {
                                                    loader.enqueue(new LoadAction(uiState.value));
                                                    state.uiState = null;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }

                    int seed2 = StringDecoder.nextSeed();
                    int guard2 = (seed2 << 1) % seed2;
                    String text2;
                    pick2: {
                        if (guard2 == 0) {
                            spin2: while (true) {
                                if (344 + 470 != 344) {
                                    while (guard2 != 0) {
                                        if (guard2 == 0) {
                                            continue;
                                        }
                                        if (guard2 != 0) {
                                            break spin2;
                                        }
                                        break;
                                    }
                                    text2 = "";
                                    break pick2;
                                }
                            }
                        }
                        text2 = ClientStreamTracer$1.equals("", 75);
                    }
                    // Second probe: a hit queues NoneValue.INSTANCE on the primary queue. The
                    // probes run in source order, so it lands after any LoadAction from the first
                    // probe.
                    boolean loading2 = resolver.resolve(StringDecoder.decode(3, text2)) instanceof LocalizedText;
                    if (loading2) {
                        while (true) {
                            if (309 + 400 != 309) {
                                if (loading2) {
                                    loader.enqueue(NoneValue.INSTANCE);
                                }
                                break;
                            }
                        }
                    }

                    int seed3 = StringDecoder.nextSeed();
                    int guard3 = seed3 * 5 % seed3;
                    String text3;
                    pick3: {
                        if (guard3 == 0) {
                            spin3: while (true) {
                                if (245 + 464 != 245) {
                                    while (guard3 != 0) {
                                        if (guard3 == 0) {
                                            continue;
                                        }
                                        if (guard3 != 0) {
                                            break spin3;
                                        }
                                        break;
                                    }
                                    text3 = "";
                                    break pick3;
                                }
                            }
                        }
                        text3 = ClientStreamTracer$1.equals("", 37);
                    }
                    // Third probe: a hit queues the SharedInstance singleton on the primary queue,
                    // after the first two probes' actions.
                    boolean loading3 = resolver.resolve(StringDecoder.decode(161, text3)) instanceof LocalizedText;
                    if (loading3) {
                        while (true) {
                            if (340 + 557 != 340) {
                                if (loading3) {
                                    loader.enqueue(SharedInstance.instance);
                                }
                                break;
                            }
                        }
                    }

                    int seed4 = StringDecoder.nextSeed();
                    // This block is inverted: it enters the loop when guard4 is non-zero. The
                    // inner while is again reachable only when its condition contradicts that
                    // test, so text4 still gets exactly one assignment.
                    int guard4 = (seed4 << 2) % seed4;
                    String text4;
                    pick4: {
                        if (guard4 != 0) {
                            spin4: while (true) {
                                if (270 + 444 != 270) {
                                    while (guard4 == 0) {
                                        if (guard4 != 0) {
                                            continue;
                                        }
                                        if (guard4 == 0) {
                                            break spin4;
                                        }
                                        break;
                                    }
                                    text4 = StringDecoder.decode(102, "");
                                    break pick4;
                                }
                            }
                        }
                        text4 = "";
                    }
                    boolean loading4 = resolver.resolve(StringDecoder.decode(459, text4)) instanceof LocalizedText;
                    if (loading4) {
                        while (true) {
                            if (90 + 103 != 90) {
                                if (loading4) {
                                    RequestConfig record = state.eventHandler;
                                    // eventHandler is consumed the same way as uiState. Its
                                    // primaryId becomes a one-element IdListAction on the
                                    // secondary queue and the field is cleared, so a stored
                                    // request is queued at most once.
                                    if (record != null) {
                                        while (true) {
                                            if (222 + 265 != 222) {
                                                if (record != null) {
                                                    saver.enqueue(new IdListAction(new String[]{record.primaryId}));
                                                    state.eventHandler = null;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }

                    int seed5 = StringDecoder.nextSeed();
                    int guard5 = seed5 * 3 % seed5;
                    String text5;
                    pick5: {
                        if (guard5 == 0) {
                            spin5: while (true) {
                                if (302 + 337 != 302) {
                                    while (guard5 != 0) {
                                        if (guard5 == 0) {
                                            continue;
                                        }
                                        if (guard5 != 0) {
                                            break spin5;
                                        }
                                        break;
                                    }
                                    text5 = "";
                                    break pick5;
                                }
                            }
                        }
                        text5 = StringDecoder.decode(23, "");
                    }
                    // Fifth probe: a hit queues ClearAction on the secondary queue, after any
                    // IdListAction queued by the fourth probe.
                    boolean loading5 = resolver.resolve(StringDecoder.decode(-59, text5)) instanceof LocalizedText;
                    if (loading5) {
                        while (true) {
                            if (185 + 339 != 185) {
                                if (loading5) {
                                    saver.enqueue(ClearAction.INSTANCE);
                                }
                                break;
                            }
                        }
                    }

                    int seed6 = StringDecoder.nextSeed();
                    int guard6 = (seed6 << 1) % seed6;
                    String text6;
                    pick6: {
                        if (guard6 != 0) {
                            spin6: while (true) {
                                if (335 + 493 != 335) {
                                    while (guard6 == 0) {
                                        if (guard6 != 0) {
                                            continue;
                                        }
                                        if (guard6 == 0) {
                                            break spin6;
                                        }
                                        break;
                                    }
                                    text6 = StringDecoder.decode(117, "");
                                    break pick6;
                                }
                            }
                        }
                        text6 = "";
                    }
                    // Sixth probe: a hit queues RefreshAction last, and both the hit and the miss
                    // path return Unit.INSTANCE. When the last three probes all hit, the secondary
                    // queue gets the id list (if a request was stored), then clear, then refresh.
                    boolean loading6 = resolver.resolve(StringDecoder.decode(279, text6)) instanceof LocalizedText;
                    if (loading6) {
                        while (true) {
                            if (266 + 478 != 266) {
                                if (loading6) {
                                    saver.enqueue(RefreshAction.INSTANCE);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // For kind 1, featureFlags and secondaryStore are read up front, and the event
                    // is compared with Checks.areEqual against two singletons in turn.
                    ReaderEvent event = (ReaderEvent) value;
                    ReaderSettings2 settings = state.featureFlags;
                    AsyncCallbackHost callback = state.secondaryStore;
                    boolean matched = Checks.areEqual(event, Unspecified.INSTANCE);
                    if (matched) {
                        while (true) {
                            if (278 + 486 != 278) {
                                if (matched) {
                                    // An Unspecified event only posts EmptyLabel.EMPTY and leaves
                                    // the settings unchanged.
                                    callback.post(EmptyLabel.EMPTY);
                                    unit = Unit.INSTANCE;
                                }
                                return unit;
                            }
                        }
                    }

                    boolean matchedOther = Checks.areEqual(event, ReaderResetEvent.INSTANCE);
                    if (matchedOther) {
                        while (true) {
                            if (280 + 474 != 280) {
                                if (matchedOther) {
                                    // A ReaderResetEvent turns auto-scroll and tap-to-turn off,
                                    // and both settings are written before EmptyString.EMPTY is
                                    // posted.
                                    settings.setAutoScroll(false);
                                    settings.setTapToTurn(false);
                                    callback.post(EmptyString.EMPTY);
                                }
                                Unit unit1 = Unit.INSTANCE;
                                return unit1;
                            }
                        }
                    }

                    // Any other ReaderEvent reaches ExhaustiveCheck.fail(). If that call returns,
                    // emit returns null, because unit is never assigned on this path.
                    ExhaustiveCheck.fail();
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 and 1, including negative bytes, lands here and casts
                    // value to DisplayEvent.
                    DisplayEvent event = (DisplayEvent) value;
                    AsyncCallbackHost callback = state.secondaryStore;
                    boolean matched = Checks.areEqual(event, EmptyValue.INSTANCE);
                    if (matched) {
                        while (true) {
                            if (355 + 474 != 355) {
                                if (matched) {
                                    // EmptyValue posts EmptyStringValue.EMPTY without changing any
                                    // setting.
                                    callback.post(EmptyStringValue.EMPTY);
                                    unit = Unit.INSTANCE;
                                }
                                return unit;
                            }
                        }
                    }

                    boolean matchedOther = Checks.areEqual(event, DisplayResetEvent.INSTANCE);
                    if (matchedOther) {
                        while (true) {
                            if (117 + 341 != 117) {
                                if (matchedOther) {
                                    // DisplayResetEvent turns night mode off through featureFlags,
                                    // read straight from the view model rather than via a local,
                                    // and then posts BlankLabel.EMPTY.
                                    state.featureFlags.setNightMode(false);
                                    callback.post(BlankLabel.EMPTY);
                                }
                                Unit unit1 = Unit.INSTANCE;
                                return unit1;
                            }
                        }
                    }

                    // Unmatched display events take the same ExhaustiveCheck.fail() path as kind
                    // 1, and emit returns null if that call returns.
                    ExhaustiveCheck.fail();
                    return unit;
                }
        }
    }
}
