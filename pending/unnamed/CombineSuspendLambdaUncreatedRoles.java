/*
 * Builds the viewer's whole UI state from four combined inputs. invoke copies the four values onto
 * a fresh lambda of variant 1 and at once runs its invokeSuspend. That method casts them to the
 * pair, top menu, top navigation and bottom menu source types and spreads their parts into one
 * EpubViewerUiState. The four fields are the only state passed between the two methods, so they
 * must be set before invokeSuspend runs.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The variant of CombineSuspendLambda that nothing in the tree creates any more (ReaderViewModel creates variant 0),
// moved here verbatim so that CombineSuspendLambda compiles: the viewer's whole UI state (1). The panels' state (2)
// is MenuStateCombiner, which the reading menu creates. This file stays in pending/.
public final class CombineSuspendLambdaUncreatedRoles extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>
{
    /**
     * Hold the four combined inputs: invoke sets them on the new instance and invokeSuspend reads
     * them back in the same order.
     */
    public Object first;
    public Object fourth;
    public Object second;
    public Object third;
    /**
     * Kept from construction, but both switches ignore it and take their default branch.
     */
    public final byte variant;

    public CombineSuspendLambdaUncreatedRoles( int arity, Continuation continuation, byte variant )
    {
        super( arity, continuation );
        this.variant = variant;
    }

    @Override
    public final Object invoke( Object first, Object second, Object third, Object fourth, Object continuation )
    {
        CombineSuspendLambdaUncreatedRoles lambda;
        switch ( this.variant )
        {
            default:
                // A new instance per call keeps each emission's inputs apart; the arity 5 counts
                // the four values plus the continuation.
                lambda = new CombineSuspendLambdaUncreatedRoles( 5, (Continuation) continuation, (byte) 1 );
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
                ResultPair pair = (ResultPair) this.first;
                MenuTopState menuTop = (MenuTopState) this.second;
                TopNavigationUiSourceData topNavigation = (TopNavigationUiSourceData) this.third;
                BottomMenuUiSourceData bottomMenu = (BottomMenuUiSourceData) this.fourth;
                // The suspension marker is fetched but not used, since nothing in this body
                // suspends.
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the outcome holds a failure; invoke passes Unit, so the normal path
                // goes on to build the state.
                kotlin.ResultKt.throwOnFailure( outcome );
                // The bottom menu's second and third parts are split further into two and four
                // values, giving sixteen constructor arguments in all.
                return new EpubViewerUiState( pair.first, pair.second, pair.third, pair.fourth, menuTop, topNavigation.first, topNavigation.second, topNavigation.third, bottomMenu.first, bottomMenu.second.first, bottomMenu.second.second, bottomMenu.third.first, bottomMenu.third.second, bottomMenu.third.third, bottomMenu.third.fourth, bottomMenu.fourth );
            }
        }
    }
}
