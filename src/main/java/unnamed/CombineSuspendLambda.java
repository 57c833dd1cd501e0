/*
 * Combines four upstream values into one state object in one of two ways, chosen by variant.
 * invoke copies the values onto a fresh instance and calls its invokeSuspend at once. A variant 2
 * instance stays 2 and any other becomes 0. invokeSuspend casts the stored fields by variant.
 * Variant 2 builds a UiState from a UI state, a dialog state and two panel sources; any other
 * variant builds PageIndicatorSourceData from two integers, book bounds and a Uri.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CombineSuspendLambda extends SuspendLambda implements SuspendFunction5
{
    public Object first;
    public Object fourth;
    public Object second;
    public Object third;
    public final byte variant;

    public CombineSuspendLambda( int arity, Continuation continuation, byte variant )
    {
        super( arity, continuation );
        this.variant = variant;
    }

    @Override
    public final Object invoke( Object first, Object second, Object third, Object fourth, Object continuation )
    {
        CombineSuspendLambda lambda;
        switch ( this.variant )
        {
            default:
                // Any variant other than 2 maps to 0, so only variants 0 and 2 reach invokeSuspend
                // through this path.
                lambda = new CombineSuspendLambda( 5, (Continuation) continuation, this.variant == 2 ? (byte) 2 : (byte) 0 );
                lambda.first = first;
                lambda.second = second;
                lambda.third = third;
                lambda.fourth = fourth;
                return lambda.invokeSuspend( Unit.INSTANCE );
        }
    }

    @Override
    public final Object invokeSuspend( Object outcome )
    {
        switch ( this.variant )
        {
            case 2:
            {
                UiState2 uiState = (UiState2) this.first;
                DialogState pagerItem = (DialogState) this.second;
                TabSourceData firstPanel = (TabSourceData) this.third;
                TabSourceData secondPanel = (TabSourceData) this.fourth;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure( outcome );
                // ready turns false when either sample or preview is set; for example, a preview
                // gives ready=false whatever the panels hold.
                boolean ready = true;
                if ( uiState.sample || uiState.preview )
                {
                    ready = false;
                }
                // True only when both panels are visible; each panel's own visibility, list and
                // conflict flag are still passed on separately.
                boolean bothVisible = firstPanel.isVisible && secondPanel.isVisible;
                return new UiState( ready, pagerItem.code, bothVisible, firstPanel.isVisible, firstPanel.list, firstPanel.isConflict, secondPanel.isVisible, secondPanel.list, secondPanel.isConflict );
            }
            default:
            {
                // The four values go through unchanged, nulls included, since these casts accept
                // null.
                Integer firstValue = (Integer) this.first;
                Integer secondValue = (Integer) this.second;
                BookBounds bounds = (BookBounds) this.third;
                Uri uri = (Uri) this.fourth;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure( outcome );
                return new PageIndicatorSourceData( firstValue, secondValue, bounds, uri );
            }
        }
    }
}
