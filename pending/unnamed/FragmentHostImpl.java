/*
 * A final subclass with no members of its own; all behaviour comes from AtomicUpdater.
 */
package unnamed;

public final class FragmentHostImpl extends AtomicUpdater {}
