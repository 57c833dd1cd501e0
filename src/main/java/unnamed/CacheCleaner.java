/*
 * Runs a one-time cleanup as a hand-built suspend state machine. It reads a stored boolean flag,
 * and if the flag is not set it deletes matching files, saves the flag as true, and deletes rows
 * from a database table. The number of files deleted comes back as an Integer. The continuation's
 * label records the last step reached, while staleAge and index carry the argument and the count
 * across resumes.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheCleaner {
    public final ContextHolder contextHolder;
    public final ContextHolder countSource;
    public final SweepConfig sweepConfig;

    public CacheCleaner(ContextHolder contextHolder4, ContextHolder countSource, SweepConfig sweepConfig) {
        this.contextHolder = contextHolder4;
        this.countSource = countSource;
        this.sweepConfig = sweepConfig;
    }

    /**
     * Returns the number of files deleted, or 0 when the flag was already set; it may instead
     * return the suspended marker, in which case the result arrives through the continuation.
     */
    public final Object deleteStale(int i, Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        Object stepResult;
        int n;
        int count;
        // A continuation of this method's own type whose label has the high bit set is being
        // resumed, so it is reused with that bit cleared; any other continuation is wrapped in a
        // new one.
        if (continuation instanceof LoadPageContinuation) {
            loadPageContinuation = (LoadPageContinuation) continuation;
            int flags = loadPageContinuation.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
                loadPageContinuation.label = flags - Integer.MIN_VALUE;
            } else {
                loadPageContinuation = new LoadPageContinuation(this, continuation);
            }
        } else {
            loadPageContinuation = new LoadPageContinuation(this, continuation);
        }
        Object obj = loadPageContinuation.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The continuation's label selects the step to resume after.
        afterFlag: {
            afterCount: {
                switch (loadPageContinuation.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        SweepConfig sweepConfig = this.sweepConfig;
                        loadPageContinuation.staleAge = i;
                        loadPageContinuation.index = 0;
                        loadPageContinuation.label = 1;
                        // stepResult is true only when the stored flag is false, so a stored true
                        // skips the whole cleanup.
                        stepResult = !sweepConfig.owner.preferences().getBoolean(TextCodec.decode(0, ""), false);
                        if (stepResult == suspended) {
                            return suspended;
                        }
                        n = i;
                        count = 0;
                        break;
                    case 1:
                        count = loadPageContinuation.index;
                        n = loadPageContinuation.staleAge;
                        ResultKt.throwOnFailure(obj);
                        stepResult = obj;
                        break;
                    case 2:
                        n = loadPageContinuation.staleAge;
                        ResultKt.throwOnFailure(obj);
                        stepResult = obj;
                        break afterCount;
                    case 3:
                        count = loadPageContinuation.index;
                        n = loadPageContinuation.staleAge;
                        ResultKt.throwOnFailure(obj);
                        break afterFlag;
                    case 4:
                        count = loadPageContinuation.index;
                        ResultKt.throwOnFailure(obj);
                        return new Integer(count);
                    default:
                        throw new IllegalStateException(TextCodec.decode(-58, ""));
                }
                // The flag was already set, so the count is returned without touching files or the
                // database; on a first pass that count is 0.
                if (!((Boolean) stepResult).booleanValue()) {
                    return new Integer(count);
                }
                ContextHolder countSource = this.countSource;
                loadPageContinuation.staleAge = n;
                loadPageContinuation.index = count;
                loadPageContinuation.label = 2;
                // The files are deleted here and their count becomes the result; for example, 3
                // deleted files make the method return 3.
                stepResult = new Integer(SignedBundleReader.deleteMatchingFiles(countSource.context, 0));
                if (stepResult == suspended) {
                    return suspended;
                }
            }
            count = ((Number) stepResult).intValue();
            SweepConfig sweepConfig2 = this.sweepConfig;
            loadPageContinuation.staleAge = n;
            loadPageContinuation.index = count;
            loadPageContinuation.label = 3;
            // The flag is saved only after the file deletion, so if that step throws, the flag
            // stays false and the cleanup can run again.
            sweepConfig2.owner.saveBoolean(TextCodec.decode(0, ""), true);
            Unit unit = Unit.INSTANCE;
            if (unit == suspended) {
                return suspended;
            }
        }
        ContextHolder contextHolder4 = this.contextHolder;
        loadPageContinuation.staleAge = n;
        loadPageContinuation.index = count;
        // Label 4 is set before the database work, so resuming at 4 returns the count kept in
        // index.
        loadPageContinuation.label = 4;
        Context context = contextHolder4.context;
        SQLiteDatabase writableDatabase;
        // Locking DatabaseUpgradeHelper.class makes getInstance and the opening of the writable
        // database wait for any other code holding the same lock.
        synchronized (DatabaseUpgradeHelper.class) {
            writableDatabase = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
        }
        // Removes rows that match the decoded where clause, with its single argument bound to "0".
        writableDatabase.delete(TextCodec.decode(3, ""), TextCodec.decode(5, ""), new String[]{String.valueOf(0)});
        Unit unit = Unit.INSTANCE;
        if (unit == suspended) {
            return suspended;
        }
        return new Integer(count);
    }
}
