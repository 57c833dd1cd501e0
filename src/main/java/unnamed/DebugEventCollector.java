/*
 * Turns values emitted by several streams into UI actions on one debug menu activity, with the
 * kind byte fixed at construction choosing the handler for every value. Kind 0 replaces the items
 * of the activity's content holder, 1 shows a short toast, 2 opens a dialog fragment whose
 * arguments are packed from the event's fields, 3 posts either a reload signal or a toast message,
 * 4 finishes the activity (launching the book list first when a result is present), and any other
 * kind refreshes badge counts. Each handled path returns Unit.INSTANCE. Values that match no
 * expected type in kinds 1 to 3 go to ThrowingAdapter.throwAssertion.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One class stands in for several collectors: the kind byte picks the branch in emit, and the
 * activity is the target of every action.
 */
public final class DebugEventCollector implements ValueCollector {
    /**
     * Values 0 through 4 have their own branch; any other value falls to the default branch.
     */
    public final byte kind;
    public final DebugMenuActivity activity;

    public DebugEventCollector(DebugMenuActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The continuation is never used, so emit does its UI work directly and returns Unit.INSTANCE,
     * or null after throwAssertion.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        DebugMenuActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The value is cast to a raw List, so a value of another type throws
                // ClassCastException here, before the holder is touched.
                List itemsList = (List) value;
                
                // Each emission hands the whole list to the holder in one call.
                activity.contentHolder.setItems(itemsList);
                return Unit.INSTANCE;
            }
                
            case 1: {
                SystemShortMessage shortMessage = (SystemShortMessage) value;
                
                
                // A null value fails this instanceof test, so it reaches throwAssertion instead of
                // Toast.makeText.
                if (!(shortMessage instanceof SystemShortMessage)) {
                    ThrowingAdapter.throwAssertion();
                    return null;
                }
                
                Toast.makeText(activity, shortMessage.message, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
                
            case 2: {
                // The branches test the concrete subtype in order: TextEvent, DialogEvent,
                // DetailEvent, then ExportEvent; null or any other subtype falls through to
                // throwAssertion at the end of this case.
                UiEvent uiEvent = (UiEvent) value;
                
                
                // Every argument key is decoded from an input chosen by a seed check.
                if (uiEvent instanceof TextEvent) {
                    TextEvent textEvent = (TextEvent) uiEvent;
                    
                    // The string returned by this call is discarded; the call runs before the
                    // fragment is created.
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(
                            seed * 4 % seed != 0 ? StringDecoder.fetch(91, "") : "",
                            6);
                    
                    DebugMenuDialogFragment2 fragment2 = new DebugMenuDialogFragment2();
                    
                    int titleSeed = ClientStreamTracer$1.equals();
                    String titleKey = ClientStreamTracer$1.equals(
                            titleSeed * 3 % titleSeed != 0 ? StringDecoder.fetch(39, "") : "",
                            -20);
                    // Each Pair2 joins an argument key with one event field; the array of pairs is
                    // later turned by InsetsController.build into the Bundle given to
                    // setArguments.
                    Pair2 titlePair = new Pair2(titleKey, textEvent.title);
                    
                    int bodySeed = ClientStreamTracer$1.equals();
                    String bodyKey = ClientStreamTracer$1.equals(
                            bodySeed * 5 % bodySeed != 0 ? StringDecoder.fetch(108, "") : "",
                            3);
                    Pair2 bodyPair = new Pair2(bodyKey, textEvent.message);
                    
                    int extraKeySeed = ClientStreamTracer$1.equals();
                    String extraKey = ClientStreamTracer$1.equals(
                            extraKeySeed * 5 % extraKeySeed != 0 ? ClientStreamTracer$1.equals("", 103) : "",
                            4);
                    
                    int extraValueSeed = ClientStreamTracer$1.equals();
                    String extraValueInput =
                            extraValueSeed * 5 % extraValueSeed != 0 ? ClientStreamTracer$1.equals("", 27) : "";
                    
                    // The third value is computed from extraValueInput by another call rather than
                    // taken from the event, so the text dialog gets title, message and that
                    // computed value.
                    Pair2[] p2array = new Pair2[] {
                            titlePair, bodyPair, new Pair2(extraKey, ClientStreamTracer$1.equals(extraValueInput, 529))
                    };
                    fragment2.setArguments(InsetsController.build(p2array));
                    // A null tag means the dialog can't be found later by tag, and each emission
                    // adds a new fragment instance.
                    fragment2.show(activity.getSupportFragmentManager(), null);
                    return Unit.INSTANCE;
                    
                } else if (uiEvent instanceof DialogEvent) {
                    DialogEvent dialogEvent = (DialogEvent) uiEvent;
                    
                    // As in the text branch, the result of this call is discarded before the
                    // fragment is built.
                    int seed = ClientStreamTracer$1.equals();
                    ClientStreamTracer$1.equals(
                            seed * 3 % seed != 0 ? StringDecoder.fetch(121, "") : "",
                            6);
                    
                    DebugMenuDialogFragment2 fragment2 = new DebugMenuDialogFragment2();
                    
                    int typeSeed = ClientStreamTracer$1.equals();
                    String typeKey = ClientStreamTracer$1.equals(
                            typeSeed * 4 % typeSeed != 0 ? StringDecoder.fetch(94, "") : "",
                            -6);
                    // The enum's name() string is stored rather than the constant, so renaming a
                    // constant changes the argument the fragment receives.
                    Pair2 typePair = new Pair2(typeKey, dialogEvent.type.name());
                    
                    int titleSeed = ClientStreamTracer$1.equals();
                    String titleKey = ClientStreamTracer$1.equals(
                            titleSeed * 3 % titleSeed != 0 ? StringDecoder.fetch(116, "") : "",
                            118);
                    Pair2 titlePair = new Pair2(titleKey, dialogEvent.title);
                    
                    int messageSeed = ClientStreamTracer$1.equals();
                    String messageKey = ClientStreamTracer$1.equals(
                            messageSeed * 5 % messageSeed != 0 ? ClientStreamTracer$1.equals("", 124) : "",
                            1173);
                    Pair2 messagePair = new Pair2(messageKey, dialogEvent.message);
                    
                    int positiveSeed = ClientStreamTracer$1.equals();
                    String positiveKey = ClientStreamTracer$1.equals(
                            positiveSeed * 2 % positiveSeed != 0 ? ClientStreamTracer$1.equals("", 61) : "",
                            4);
                    Pair2 positivePair = new Pair2(positiveKey, dialogEvent.positive);
                    
                    int negativeSeed = ClientStreamTracer$1.equals();
                    String negativeKey = ClientStreamTracer$1.equals(
                            negativeSeed * 3 % negativeSeed != 0 ? StringDecoder.fetch(19, "") : "",
                            125);
                    Pair2 negativePair = new Pair2(negativeKey, dialogEvent.negative);
                    
                    int neutralSeed = ClientStreamTracer$1.equals();
                    String neutralKey = ClientStreamTracer$1.equals(
                            neutralSeed * 4 % neutralSeed != 0 ? StringDecoder.fetch(95, "") : "",
                            113);
                    Pair2 neutralPair = new Pair2(neutralKey, dialogEvent.neutral);
                    
                    int extraSeed = ClientStreamTracer$1.equals();
                    String extraInput = extraSeed * 3 % extraSeed != 0 ? ClientStreamTracer$1.equals("", 61) : "";
                    String extraKey = ClientStreamTracer$1.equals(extraInput, 63);
                    
                    // The dialog branch passes seven entries: type, title, message, the three
                    // button texts and the extra field.
                    Pair2[] p2array = new Pair2[] {
                            typePair, titlePair, messagePair, positivePair, negativePair, neutralPair,
                            new Pair2(extraKey, dialogEvent.extra)
                    };
                    fragment2.setArguments(InsetsController.build(p2array));
                    fragment2.show(activity.getSupportFragmentManager(), null);
                    return Unit.INSTANCE;
                    
                } else if (uiEvent instanceof DetailEvent) {
                    DetailEvent detailEvent = (DetailEvent) uiEvent;
                    
                    // The detail and export branches use StringDecoder.seed and
                    // StringDecoder.fetch with the number first and the input string second, the
                    // reverse of the ClientStreamTracer$1.equals calls above.
                    int seed = StringDecoder.seed();
                    StringDecoder.fetch(1131,
                            seed * 4 % seed != 0 ? ClientStreamTracer$1.equals("", 123) : "");
                    
                    // Detail events open DebugMenuDialogFragment3, while text and dialog events
                    // open DebugMenuDialogFragment2.
                    DebugMenuDialogFragment3 fragment3 = new DebugMenuDialogFragment3();
                    
                    int typeSeed = StringDecoder.seed();
                    String typeKey = StringDecoder.fetch(4,
                            typeSeed * 2 % typeSeed != 0 ? StringDecoder.fetch(68, "") : "");
                    Pair2 typePair = new Pair2(typeKey, detailEvent.type.name());
                    
                    int valueSeed = StringDecoder.seed();
                    String valueKey = StringDecoder.fetch(2021,
                            valueSeed * 2 % valueSeed != 0 ? StringDecoder.fetch(28, "") : "");
                    Pair2 valuePair = new Pair2(valueKey, detailEvent.value);
                    
                    int extraSeed = StringDecoder.seed();
                    String extraInput = extraSeed * 2 % extraSeed != 0 ? StringDecoder.fetch(83, "") : "";
                    String extraKey = StringDecoder.fetch(3, extraInput);
                    Pair2 extraPair = new Pair2(extraKey, detailEvent.extra);
                    
                    Pair2[] p2array = new Pair2[] {
                            typePair, valuePair, extraPair
                    };
                    fragment3.setArguments(InsetsController.build(p2array));
                    fragment3.show(activity.getSupportFragmentManager(), null);
                    return Unit.INSTANCE;
                    
                } else if (uiEvent instanceof ExportEvent) {
                    // Export events open DebugMenuDialogFragment and split the options map into
                    // two parallel arrays.
                    ExportEvent exportEvent = (ExportEvent) uiEvent;
                    
                    int seed = StringDecoder.seed();
                    StringDecoder.fetch(90,
                            seed * 4 % seed != 0 ? ClientStreamTracer$1.equals("", 72) : "");
                    
                    // Because options is a LinkedHashMap, keySet and values iterate in the same
                    // insertion order, so index i of the key array matches index i of the flag
                    // array; for example, options {a=true, b=false} give keys [a, b] and flags
                    // [true, false].
                    LinkedHashMap options = exportEvent.options;
                    DebugMenuDialogFragment fragment4 = new DebugMenuDialogFragment();
                    
                    int formatSeed = StringDecoder.seed();
                    String formatKey = StringDecoder.fetch(34,
                            formatSeed * 3 % formatSeed != 0 ? StringDecoder.fetch(98, "") : "");
                    Pair2 formatPair = new Pair2(formatKey, exportEvent.format.name());
                    
                    int pathSeed = StringDecoder.seed();
                    String pathKey = StringDecoder.fetch(4,
                            pathSeed * 3 % pathSeed != 0 ? ClientStreamTracer$1.equals("", 47) : "");
                    Pair2 pathPair = new Pair2(pathKey, exportEvent.path);
                    
                    int fileNameSeed = StringDecoder.seed();
                    String fileNameKey = StringDecoder.fetch(58,
                            fileNameSeed * 4 % fileNameSeed != 0 ? ClientStreamTracer$1.equals("", 36) : "");
                    Pair2 fileNamePair = new Pair2(fileNameKey, exportEvent.fileName);
                    
                    int keysSeed = StringDecoder.seed();
                    String keysKey = StringDecoder.fetch(6,
                            keysSeed * 2 % keysSeed != 0 ? StringDecoder.fetch(92, "") : "");
                    // A key that is not a String would throw ArrayStoreException while filling
                    // this String array.
                    Object[] optionKeys = options.keySet().toArray(new String[0]);
                    Pair2 keysPair = new Pair2(keysKey, optionKeys);
                    
                    int flagsSeed = StringDecoder.seed();
                    String flagsInput = flagsSeed * 2 % flagsSeed != 0 ? StringDecoder.fetch(92, "") : "";
                    String flagsKey = StringDecoder.fetch(1029, flagsInput);
                    // Each value is unboxed to a boolean, so a null or non-Boolean value in
                    // options fails here, before the dialog is shown.
                    boolean[] optionFlags = CollectionsKt.toBooleanArray(options.values());
                    Pair2 flagsPair = new Pair2(flagsKey, optionFlags);
                    
                    Pair2[] p2array = new Pair2[] {
                            formatPair, pathPair, fileNamePair, keysPair, flagsPair
                    };
                    // Five entries are passed: format name, path, file name, option keys and
                    // option flags.
                    fragment4.setArguments(InsetsController.build(p2array));
                    fragment4.show(activity.getSupportFragmentManager(), null);
                    return Unit.INSTANCE;
                }
                
                // Reached only when the UiEvent matched none of the four subtypes.
                ThrowingAdapter.throwAssertion();
                return null;
            }
                
            case 3: {
                // The marker is compared against two singletons: NullMarker posts a toast message,
                // EmptyMarker3 posts a reload signal, and anything else goes to throwAssertion.
                Marker2 marker = (Marker2) value;
                
                if (!Checks.areEqual(marker, NullMarker.INSTANCE)) {
                    if (!Checks.areEqual(marker, EmptyMarker3.INSTANCE)) {
                        ThrowingAdapter.throwAssertion();
                        return null;
                    }
                    Unit reloadSignal = Unit.INSTANCE;
                    // The posted Unit carries no data; the post itself is the signal.
                    activity.reloadDispatcher.post(reloadSignal);
                    return Unit.INSTANCE;
                }
                
                String separator = UrlParamBuilder.separator;
                // Objects.requireNonNull throws NullPointerException if getString returns null, so
                // no toast message is posted in that case.
                String message = activity.getString(2131886574);
                // The message is wrapped with AppConstants2.DEFAULT and handed to the activity's
                // toaster rather than shown directly.
                ToastMessage toastMessage = new ToastMessage(Objects.requireNonNull(message), AppConstants2.DEFAULT);
                activity.toaster.post(toastMessage);
                return Unit.INSTANCE;
            }
                
            case 4: {
                ResultEvent result = (ResultEvent) value;
                
                
                // A null result only closes the activity; a non-null one also runs the configure
                // call and opens the book list before closing.
                if (result == null) {
                    activity.finish();
                    return Unit.INSTANCE;
                }
                
                DensityUtils.configure(activity, true);
                // The book list is launched from this activity before finish is called, so the new
                // screen is started while this one still exists.
                BookListActivity.launchMyBooks(activity, true, null);
                
                activity.finish();
                return Unit.INSTANCE;
            }
            // The cast to Number acts only as a type check because intValue's result is discarded;
            // a non-Number value throws ClassCastException before updateBadgeCounts runs.
            default:
                ((Number) value).intValue();
                BaseReaderActivity.updateBadgeCounts(activity);
                return Unit.INSTANCE;
                
        }
        
    }
    
}
