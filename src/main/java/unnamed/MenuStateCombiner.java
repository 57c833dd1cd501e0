package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The writes menu's state (ReadingMenuViewModel.menuState): CombineSuspendLambda's variant 2, moved here verbatim from
// CombineSuspendLambdaUncreatedRoles. It combines the book's state (UiState2), the shown list (DialogState) and the two
// lists' states (TabSourceData: sticky notes, highlights) into the menu's UiState. Deleting on the server is offered
// only for a book that is neither a sample nor a preview.
public final class MenuStateCombiner extends SuspendLambda implements SuspendFunction5
{
    public Object first;
    public Object fourth;
    public Object second;
    public Object third;
    public final byte variant;

    public MenuStateCombiner( int arity, Continuation continuation, byte variant )
    {
        super( arity, continuation );
        this.variant = variant;
    }

    @Override
    public final Object invoke( Object first, Object second, Object third, Object fourth, Object continuation )
    {
        MenuStateCombiner lambda;
        switch ( this.variant )
        {
            default:
                lambda = new MenuStateCombiner( 5, (Continuation) continuation, (byte) 2 );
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
            default:
            {
                UiState2 uiState = (UiState2) this.first;
                DialogState pagerItem = (DialogState) this.second;
                TabSourceData firstPanel = (TabSourceData) this.third;
                TabSourceData secondPanel = (TabSourceData) this.fourth;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure( outcome );
                // The content counts as ready only when the state is neither loading nor
                // refreshing.
                boolean ready = true;
                if ( uiState.sample || uiState.preview )
                {
                    ready = false;
                }
                // bothVisible is true only when both panels are visible. Each panel's own flags
                // are passed along as well.
                boolean bothVisible = firstPanel.isVisible && secondPanel.isVisible;
                return new UiState( ready, pagerItem.code, bothVisible, firstPanel.isVisible, firstPanel.list, firstPanel.isConflict, secondPanel.isVisible, secondPanel.list, secondPanel.isConflict );
            }
        }
    }
}
