package unnamed;

/**
 * Closing cancels the job found in the scope; a scope without a job makes close a no-op.
 */
public final class ScopeCloseable implements AutoCloseable, ScopeOwner {
    public final ScopeContext scope;

    public ScopeCloseable(ScopeContext scopeContext) {
        this.scope = scopeContext;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        JobHandle jobHandle = (JobHandle) this.scope.get(SdkHelper.twoTag);
        if (jobHandle == null) {
            return;
        }
        // Passing null cancels without a specific cause.
        jobHandle.cancel(null);
    }

    @Override
    public final ScopeContext getScope() {
        return this.scope;
    }
}
