package unnamed;

// Answer of a page size lookup (ResolveTask, queued by RefreshTask): the size goes into the helper's list at the
// page's index, and the helper lays its lines out once every page has one. An answer for a list the helper no
// longer holds (a new book, a released pager) is dropped; a failed lookup (null) leaves the page without a size.
public final class SizeResolver implements ResultCallback4 {
    public final int index;
    public final FlowLayoutHelper helper;
    public final Size[] sizes;

    public SizeResolver(int index, FlowLayoutHelper helper, Size[] sizes) {
        this.index = index;
        this.helper = helper;
        this.sizes = sizes;
    }

    @Override
    public final void accept(Object value) {
        FlowLayoutHelper helper = this.helper;
        if (helper.sizes != this.sizes || value == null) {
            return;
        }
        this.sizes[this.index] = (Size) value;
        helper.checkAndLayout();
    }
}
