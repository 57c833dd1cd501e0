package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A four-argument suspend lambda whose variant byte selects one of three ways of combining the
 * arguments into a UI state object.
 */
public final class CombineSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>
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

    /**
     * Each call builds a new instance with the same variant and arity 5, so the arguments stored
     * for one call never overwrite those of another.
     */
    @Override
    public final Object invoke( Object first, Object second, Object third, Object fourth, Object continuation )
    {
        CombineSuspendLambda lambda;
        switch ( this.variant )
        {
            case 0:
                lambda = new CombineSuspendLambda( 5, (Continuation) continuation, (byte) 0 );
                lambda.first = first;
                lambda.second = second;
                lambda.third = third;
                lambda.fourth = fourth;
                return lambda.invokeSuspend( Unit.INSTANCE );
            case 1:
                lambda = new CombineSuspendLambda( 5, (Continuation) continuation, (byte) 1 );
                lambda.first = first;
                lambda.second = second;
                lambda.third = third;
                lambda.fourth = fourth;
                return lambda.invokeSuspend( Unit.INSTANCE );
            // Any variant other than 0 or 1 is treated as variant 2.
            default:
                lambda = new CombineSuspendLambda( 5, (Continuation) continuation, (byte) 2 );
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
        // Each variant casts the four stored arguments to the types it expects. Passing arguments
        // of other types throws ClassCastException.
        switch ( this.variant )
        {
            case 0:
            {
                Integer firstValue = (Integer) this.first;
                Integer secondValue = (Integer) this.second;
                BookBounds bounds = (BookBounds) this.third;
                Uri uri = (Uri) this.fourth;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // If the resumed outcome holds a failure, it is rethrown here before any state is
                // built.
                kotlin.ResultKt.throwOnFailure( outcome );
                // Variant 0 bundles the two integers, the bounds and the Uri into one source-data
                // object.
                return new PageIndicatorSourceData( firstValue, secondValue, bounds, uri );
            }
            case 1:
            {
                ResultPair pair = (ResultPair) this.first;
                MenuTopState menuTop = (MenuTopState) this.second;
                TopNavigationUiSourceData topNavigation = (TopNavigationUiSourceData) this.third;
                BottomMenuUiSourceData bottomMenu = (BottomMenuUiSourceData) this.fourth;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure( outcome );
                // Variant 1 flattens the result pair, the top navigation data and the nested
                // bottom menu data into one EpubViewerUiState. The argument order must match that
                // constructor.
                return new EpubViewerUiState( pair.first, pair.second, pair.third, pair.fourth, menuTop, topNavigation.first, topNavigation.second, topNavigation.third, bottomMenu.first, bottomMenu.second.first, bottomMenu.second.second, bottomMenu.third.first, bottomMenu.third.second, bottomMenu.third.third, bottomMenu.third.fourth, bottomMenu.fourth );
            }
            default:
            {
                UiState2 uiState = (UiState2) this.first;
                PagerItem pagerItem = (PagerItem) this.second;
                PanelState firstPanel = (PanelState) this.third;
                PanelState secondPanel = (PanelState) this.fourth;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure( outcome );
                // The content counts as ready only when the state is neither loading nor
                // refreshing.
                boolean ready = true;
                if ( uiState.loading || uiState.refreshing )
                {
                    ready = false;
                }
                // bothVisible is true only when both panels are visible. Each panel's own flags
                // are passed along as well.
                boolean bothVisible = firstPanel.visible && secondPanel.visible;
                return new PanelsUiState( ready, pagerItem.position, bothVisible, firstPanel.visible, firstPanel.items, firstPanel.expanded, secondPanel.visible, secondPanel.items, secondPanel.expanded );
            }
        }
    }
}
