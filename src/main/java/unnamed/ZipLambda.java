/*
 * Combines four values into one BottomMenuUiSourceData inside a suspend lambda with five
 * parameters. invoke takes an alignment, a playback state, a page indicator, a Boolean and the
 * completion continuation. It copies these into a new instance and runs invokeSuspend at once, so
 * the lambda never suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ZipLambda extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {

    public Alignment2 alignment;

    public AudioPlaybackState audioPlaybackState;

    public PageIndicator pageIndicator;

    public boolean notesConflict;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object completion) {
        Alignment2 alignmentArg = (Alignment2) obj;
        AudioPlaybackState playbackStateArg = (AudioPlaybackState) obj2;
        PageIndicator pageIndicatorArg = (PageIndicator) obj3;
        // The fourth argument must be a non-null Boolean; a null would throw NullPointerException
        // on unboxing.
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        // Each call makes a new instance, so calls that overlap never share the stored fields.
        ZipLambda lambda = new ZipLambda(5, (Continuation) completion);
        lambda.alignment = alignmentArg;
        lambda.audioPlaybackState = playbackStateArg;
        lambda.pageIndicator = pageIndicatorArg;
        lambda.notesConflict = booleanValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Alignment2 currentAlignment = this.alignment;
        AudioPlaybackState currentPlaybackState = this.audioPlaybackState;
        PageIndicator currentPageIndicator = this.pageIndicator;
        boolean conflict = this.notesConflict;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // Only the alignment is checked for null, and a null one throws NullPointerException here.
        // The playback state and page indicator are passed on as they are, even when null.
        return new BottomMenuUiSourceData(Objects.requireNonNull(currentAlignment), currentPlaybackState, currentPageIndicator, conflict);
    }

    public ZipLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
