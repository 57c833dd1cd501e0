/*
 * Runs key checks over groups of paths and, when they pass, clears those paths from local stores.
 * The constructor splits the path groups into primary, secondary and extra arrays. execute first
 * requires credentials. It then runs the extra check when extra paths exist and the primary check
 * when primary paths exist. deletePaths runs only after a check returns SUCCESS, and any exception
 * along the way becomes FAILURE.
 */
package unnamed;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

public final class PathCleanupTask extends ActivityTask2
{
    public final String[] extraPaths;
    public final String[] primaryPaths;
    public final String[] secondaryPaths;
    public final BookRepository2 cacheStore;
    public final CacheStore index;
    public final CacheDatabase scanner;
    public final Context context;

    public PathCleanupTask( Context context, String[][] pathGroups, BookRepository2 cacheStore, CacheDatabase scanner, CacheStore index )
    {
        super( context );
        this.context = context;
        // Secondary and extra paths are taken only when there are at least three groups, so input
        // with one or two groups leaves both null.
        if ( pathGroups.length > 0 )
        {
            this.primaryPaths = pathGroups[0];
        }
        else
        {
            this.primaryPaths = null;
        }
        if ( pathGroups.length > 2 )
        {
            this.secondaryPaths = pathGroups[1];
            this.extraPaths = pathGroups[2];
        }
        else
        {
            this.secondaryPaths = null;
            this.extraPaths = null;
        }
        this.cacheStore = cacheStore;
        this.scanner = scanner;
        this.index = index;
    }

    @Override
    public final Object execute()
    {
        ResultCode checkResult;
        Context context = this.context;
        try
        {
            // Credentials are checked before any path is touched; without them nothing is checked
            // or deleted.
            if ( !( new BookActionHandler( context, (byte) 24 ).hasCredentials() ) )
            {
                return ResultCode.NO_CREDENTIALS;
            }
            else if ( this.extraPaths == null || this.extraPaths.length <= 0 )
            {
                // With no extra paths, a null primary array is an error, an empty one succeeds
                // with nothing deleted, and otherwise the primary check alone decides.
                if ( this.primaryPaths == null )
                {
                    return ResultCode.NO_PRIMARY_PATHS;
                }
                else if ( this.primaryPaths.length <= 0 )
                {
                    return ResultCode.SUCCESS;
                }
                else
                {
                    KeyListAction primaryCheck = new KeyListAction();
                    primaryCheck.name = ApiClient.wrapValue( StringConstants.primaryCheckName );
                    primaryCheck.context = context;
                    primaryCheck.keys = this.primaryPaths;
                    checkResult = primaryCheck.buildResult();
                    // Deletion follows only a SUCCESS result; any other code is returned as is and
                    // leaves the stores untouched.
                    if ( ResultCode.SUCCESS == checkResult )
                    {
                        deletePaths();
                    }
                    return checkResult;
                }
            }
            else
            {
                KeyListAction extraCheck = new KeyListAction();
                // Picks one of two encoded forms and decodes the check name.
                int seed = ClientStreamTracer$1.equals();
                String encodedName = ( seed << 1 ) % seed != 0 ? ClientStreamTracer$1.equals( "~}|z&|.y6;`57g<7j1:1=:>n*'t$#/.'-| --(}", 24 ) : ",auseiyc$at!jhewaztzHtptp3mlp$4!77";
                extraCheck.name = ApiClient.wrapValue( ClientStreamTracer$1.equals( encodedName, 675 ) );
                extraCheck.context = context;
                extraCheck.keys = this.extraPaths;
                checkResult = extraCheck.buildResult();
                // A failed extra check returns its code without running the primary check.
                if ( ResultCode.SUCCESS == checkResult )
                {
                    if ( this.primaryPaths == null || this.primaryPaths.length <= 0 )
                    {
                        deletePaths();
                        return this.primaryPaths == null ? ResultCode.NO_PRIMARY_PATHS : ResultCode.SUCCESS;
                    }
                    else
                    {
                        // With both groups present the primary check runs second, so deletion
                        // needs both checks to succeed.
                        KeyListAction primaryCheck = new KeyListAction();
                        primaryCheck.name = ApiClient.wrapValue( StringConstants.primaryCheckName );
                        primaryCheck.context = context;
                        primaryCheck.keys = this.primaryPaths;
                        checkResult = primaryCheck.buildResult();
                        if ( ResultCode.SUCCESS == checkResult )
                        {
                            deletePaths();
                        }
                        return checkResult;
                    }
                }
                else
                {
                    return checkResult;
                }
            }
        }
        catch ( Exception e )
        {
            // Exceptions from the checks or from deletePaths all end here, so a deletion stopped
            // partway also reports FAILURE.
            return ResultCode.FAILURE;
        }
    }

    /**
     * Clears the primary and secondary paths from the repository but removes only the primary keys
     * from the index and the scanner, then drops any deferred task registered for a primary path.
     */
    public final void deletePaths()
    {
        BookRepository2 repository = this.cacheStore;
        Context appContext = this.context;
        String[] primaries = this.primaryPaths;
        repository.clearPaths( appContext, primaries );
        repository.clearPaths( appContext, this.secondaryPaths );
        this.index.removeKeys( primaries );
        this.scanner.deleteKeys( primaries );
        for ( int i = 0; i < primaries.length; ++i )
        {
            String path = primaries[ i ];
            // Each path is checked first, so paths with no deferred task are left alone.
            if ( TaskManager.isDeferred( path ) )
            {
                TaskManager.removeDeferred( path );
            }
        }
    }
}
