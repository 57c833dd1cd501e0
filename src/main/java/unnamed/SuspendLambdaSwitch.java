package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The app's kind of SuspendLambdaSwitch (the Kotlin piece beside this file): kind 1 takes a debug menu dialog's
// answer to the view model (DebugMenuViewModel.launchRequest: the answer, the view model, the menu item and the
// dialog's value). The Kotlin piece answers by the menu item; the answer that reaches launchRequest here is the
// multi-choice dialog of the notification categories (DebugMenu.EXPORT, made by collectDebugSettings), whose
// checked boxes are kept as the categories' codes in the controller's data store (DataSyncer.performSync), as the
// piece's selection item does. The piece's other kinds are kotlinx and androidx internals (mutex and sharing
// blocks) that no app code here starts.
public final class SuspendLambdaSwitch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object answer;
    public final Object viewModel;
    public final Object item;
    public final Object value;
    public int label;

    public SuspendLambdaSwitch(Object answer, Object viewModel, Object item, Object value, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.answer = answer;
        this.viewModel = viewModel;
        this.item = item;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SuspendLambdaSwitch(this.answer, this.viewModel, this.item, this.value, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendLambdaSwitch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                DebugMenuViewModel model = (DebugMenuViewModel) this.viewModel;
                if (this.item == DebugMenu.EXPORT && this.answer instanceof ResultValue
                        && ((ResultValue) this.answer).input instanceof boolean[]) {
                    boolean[] checked = (boolean[]) ((ResultValue) this.answer).input;
                    // The dialog lists the categories in their order (collectDebugSettings' map).
                    int[] codes = new int[BadgeType.entries.entries.length];
                    int count = 0;
                    int index = 0;
                    EnumIterator iterator = new EnumIterator(BadgeType.entries);
                    while (iterator.hasNext()) {
                        BadgeType type = (BadgeType) iterator.next();
                        if (index < checked.length && checked[index]) {
                            codes[count++] = type.code;
                        }
                        index++;
                    }
                    codes = java.util.Arrays.copyOf(codes, count);
                    this.label = 1;
                    if (model.debugController.syncer.performSync(codes, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(49, ""));
        }
    }
}
