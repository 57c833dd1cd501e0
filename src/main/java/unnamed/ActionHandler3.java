/*
 * Handles three kinds of action for a BookPageViewModel, choosing one by the kind byte fixed at
 * construction. Each branch casts its argument, checks it for null, reaches the view model's host
 * and then changes shared state. Kind 0 resets a state flow to NoneOption. Kind 1 opens a
 * table-of-contents entry: it dispatches the entry's page URI, signals idle loading and logs an
 * event. Any other kind toggles a per-page boolean in a map flow. Flow updates go through
 * compare-and-set loops so a concurrent writer's change is not overwritten, and every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public final class ActionHandler3 implements Action2 {
    /**
     * Selects the branch in invoke: 0 for the flow reset, 1 for table-of-contents navigation, and
     * any other value for the per-page toggle.
     */
    public final byte kind;

    /**
     * The host is read afresh through host() on every call, and each branch acts on that host's
     * flows, dispatcher, event bus and logger.
     */
    public final BookPageViewModel viewModel;

    public ActionHandler3(BookPageViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * obj is cast to the type the selected branch expects, so passing the wrong type for this kind
     * throws ClassCastException before any state changes.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        BookPageViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:{
                ListenerHost listener = (ListenerHost)obj;
                // If seed returns zero, the remainder throws ArithmeticException. When mod is
                // nonzero, the labelled block sets text from ClientStreamTracer$1.equals; when it
                // is zero, text is the empty string. The result of the decode call that follows is
                // discarded.
                int seed = StringDecoder.seed();
                int mod = (seed << 1) % seed;
                String text;
                l1: {
                    if (mod != 0) {
                        l2: while (true) {
                            // The sum test is constant true, and the inner while cannot run while
                            // mod is nonzero, so control goes straight to the assignment and
                            // leaves l1.
                            if (34 + 227 != 34) {
                                while (mod == 0) {
                                    if (mod != 0) {
                                        continue;
                                    }
                                    if (mod == 0) {
                                        break l2;
                                    }
                                    break;
                                }
                                text = ClientStreamTracer$1.equals("", 124);
                                break l1;
                            }
                        }
                    }
                    text = "";
                }

                StringDecoder.decode(-83, text);
                // getClass throws NullPointerException when obj is null, and it runs before the
                // shared flow is touched.
                listener.getClass();

                MutableStateFlow state = (MutableStateFlow) viewModel.host().stateFlow;
                l4: while (true) {
                    Object oldValue;
                    // Reads the current value and swaps in NoneOption.INSTANCE only if no other
                    // writer has changed the flow in between. The previous value is cast but not
                    // otherwise used.
                    Object current = oldValue = state.getValue();
                    OptionBase value = (OptionBase)oldValue;
                    boolean updated = state.compareAndSet(
                            current,
                            NoneOption.INSTANCE
                    );
                    // A failed compare-and-set jumps back to l4 to reread and retry, so the branch
                    // returns only after its own swap has succeeded.
                    if (!updated) {
                        while (true) {
                            if (300 + 376 != 300) {
                                do {
                                    if (!updated) {
                                        continue l4;
                                    }
                                } while (!updated);
                                if (!updated) {
                                    continue l4;
                                }
                                break;
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
            }

            // Navigation runs in a fixed order: dispatch the page URI, then offer the idle state,
            // then log, so the event is recorded after both state changes.
            case 1: {
                TableOfContentsItem item =
                        (TableOfContentsItem) obj;
                int seed = ClientStreamTracer$1.equals();
                int mod = (seed << 1) % seed;
                String text;
                l6: {
                    if (mod != 0) {
                        l7: while (true) {
                            if (314 + 494 != 314) {
                                while (mod == 0) {
                                    if (mod != 0) {
                                        continue;
                                    }
                                    if (mod == 0) {
                                        break l7;
                                    }
                                    break;
                                }
                                text = ClientStreamTracer$1.equals("", 121);
                                break l6;
                            }
                        }
                    }
                    text = "";
                }
                ClientStreamTracer$1.equals(text, 34);
                // Null check on the item, done before its pageUri is read.
                item.getClass();
                ViewModelHost onTocSelected = viewModel.host();

                seed = StringDecoder.seed();
                mod = seed * 5 % seed;
                l9: {
                    if (mod != 0) {
                        l10: while (true) {
                            if (85 + 219 != 85) {
                                while (mod == 0) {
                                    if (mod != 0) {
                                        continue;
                                    }
                                    if (mod == 0) {
                                        break l10;
                                    }
                                    break;
                                }
                                text = StringDecoder.decode(11, "");
                                break l9;
                            }
                        }
                    }
                    text = "";
                }

                StringDecoder.decode(1089, text);
                TaggedHolder dispatcher = onTocSelected.dataSource;
                // requireNonNull below throws before a PageUri is built if toString yields null.
                String pageUri = item.pageUri.toString();

                seed = StringDecoder.seed();
                mod = (seed << 2) % seed;
                // The tests here are inverted relative to the neighbouring blocks. With mod 0,
                // control enters l13, skips while(mod != 0), sets text to the empty string and
                // leaves l12. A nonzero mod falls through to the decode assignment instead.
                l12: {
                    if (mod == 0) {
                        l13: while (true) {
                            if (312 + 483 != 312) {
                                while (mod != 0) {
                                    if (mod == 0) {
                                        continue;
                                    }
                                    if (mod != 0) {
                                        break l13;
                                    }
                                    break;
                                }
                                text = "";
                                break l12;
                            }
                        }
                    }
                    text = StringDecoder.decode(72, "");
                }

                StringDecoder.decode(885, text);
                dispatcher.dispatch(new PageUri(Objects.requireNonNull(pageUri)));

                BookPageController pageControllerx = onTocSelected.eventBus;
                pageControllerx.getClass();

                // IDLE is offered on the event bus's loading channel only after the page URI has
                // been dispatched.
                IdleState idle = IdleState.IDLE;
                EventChannel loading = (EventChannel) pageControllerx.loadingFlag;

                loading.offer(idle);

                seed = StringDecoder.seed();
                mod = seed * 3 % seed;
                l15: {
                    if (mod != 0) {
                        l16: while (true) {
                            if (424 + 516 != 424) {
                                while (mod == 0) {
                                    if (mod != 0) {
                                        continue;
                                    }
                                    if (mod == 0) {
                                        break l16;
                                    }
                                    break;
                                }
                                text = ClientStreamTracer$1.equals("", 35);
                                break l15;
                            }
                        }
                    }
                    text = "";
                }

                // Both values are computed before logging: id becomes the third argument of
                // logFourParamEvent and tag the first.
                String id = StringDecoder.decode(-64, text);
                AppActionHandler appHandlerx =
                        onTocSelected.clock;

                seed = StringDecoder.seed();
                mod = (seed << 1) % seed;
                l18: {
                    if (mod == 0) {
                        l19: while (true) {
                            if (273 + 358 != 273) {
                                while (mod != 0) {
                                    if (mod == 0) {
                                        continue;
                                    }
                                    if (mod != 0) {
                                        break l19;
                                    }
                                    break;
                                }
                                text = "";
                                break l18;
                            }
                        }
                    }
                    text = ClientStreamTracer$1.equals("",
                            92);
                }

                String tag = StringDecoder.decode(35, text);

                seed = StringDecoder.seed();
                mod = seed * 3 % seed;
                // Both paths log the same four arguments and differ only in the text given to the
                // second argument's decode: from ClientStreamTracer$1.equals when mod is nonzero,
                // and the empty string otherwise.
                if (mod != 0) {
                    l21: while (true) {
                        if (385 + 508 != 385) {
                            while (mod == 0) {
                                if (mod != 0) {
                                    continue;
                                }
                                if (mod == 0) {
                                    break l21;
                                }
                                break;
                            }
                            text = ClientStreamTracer$1.equals("", 42);
                            appHandlerx.logFourParamEvent(
                                    tag,
                                    StringDecoder.decode(47, text),
                                    id,
                                    ""
                            );
                            return Unit.INSTANCE;
                        }
                    }
                }
                text = "";
                appHandlerx.logFourParamEvent(
                        tag,
                        StringDecoder.decode(47, text),
                        id,
                        ""
                );
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 toggles the item's page entry in the host's loadingFlow
            // map.
            default: {
                TableOfContentsItem item =
                        (TableOfContentsItem) obj;

                int seed = ClientStreamTracer$1.equals();
                int mod = seed * 3 % seed;
                String text;
                l23: {
                    if (mod != 0) {
                        l24: while (true) {
                            if (393 + 496 != 393) {
                                while (mod == 0) {
                                    if (mod != 0) {
                                        continue;
                                    }
                                    if (mod == 0) {
                                        break l24;
                                    }
                                    break;
                                }
                                text = ClientStreamTracer$1.equals("", 94);
                                break l23;
                            }
                        }
                    }
                    text = "";
                }

                ClientStreamTracer$1.equals(text, 66);
                item.getClass();
                ViewModelHost host = viewModel.host();

                seed = StringDecoder.seed();
                mod = (seed << 2) % seed;
                l26: {
                    if (mod == 0) {
                        l27: while (true) {
                            if (331 + 507 != 331) {
                                while (mod != 0) {
                                    if (mod == 0) {
                                        continue;
                                    }
                                    if (mod != 0) {
                                        break l27;
                                    }
                                    break;
                                }
                                text = "";
                                break l26;
                            }
                        }
                    }
                    text = ClientStreamTracer$1.equals("", 121);
                }

                StringDecoder.decode(72, text);
                Uri pageUri = item.pageUri;
                MutableStateFlow visibility = (MutableStateFlow) host.loadingFlow;

                l29:
                while (true) {
                    Object oldValue;
                    Object current = oldValue = visibility.getValue();
                    Map currentMap = (Map) oldValue;
                    // The new flag negates whether the stored value equals Boolean.TRUE. For
                    // example, a stored TRUE becomes false and a stored FALSE becomes true.
                    Boolean unread = !Checks.areEqual(currentMap.get(pageUri), Boolean.TRUE);
                    // MapsKt.plus returns a new map with the page's entry added or replaced and
                    // leaves currentMap as it is, so the compare-and-set publishes a fresh map
                    // rather than mutating the one other readers hold.
                    boolean updated = visibility.compareAndSet(
                            current,
                            kotlin.collections.MapsKt
                                    .plus(currentMap,
                                            (
                                                    new
                                                            kotlin.Pair(
                                                            pageUri,
                                                            unread)
                                            ))
                    );
                    // A lost race jumps to l29, which rereads the map and recomputes the flag from
                    // the newest value, so two concurrent toggles both take effect.
                    if (!updated) {
                        while (true) {
                            if (340 + 371 != 340) {
                                do {
                                    if (!updated) {
                                        continue l29;
                                    }
                                } while (!updated);
                                if (!updated) {
                                    continue l29;
                                }
                                break;
                            }
                        }
                    }

                    // Reached only after the swap has succeeded.
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
