package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final Executor executor;
    public final TaskOwner owner;

    public ExecutorKey(TaskOwner owner, Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    // Keys are equal when they share the same owner; the executor is not compared.
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ExecutorKey)) {
            return false;
        }
        ExecutorKey key = (ExecutorKey) other;
        // Owners are compared by identity, not equals, so two distinct but equal owners give
        // unequal keys.
        return this.owner == key.owner;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when owner is null.
        return this.owner.hashCode();
    }
}
