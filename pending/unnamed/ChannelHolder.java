/*
 * Holds one ListAdapter3 delegate, fixed at construction and never reassigned.
 */
package unnamed;

public final class ChannelHolder {
    public final ListAdapter3 delegate;

    public ChannelHolder(ListAdapter3 delegate) {
        this.delegate = delegate;
    }
}
