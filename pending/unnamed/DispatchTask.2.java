/*
 * Runnable that loads an item's image into the thumbnail of the task's PageViewHolder, using the
 * shared activity and the adapter's padding.
 */
package unnamed;

public final class DispatchTask implements Runnable {

    public final byte $type;
    public final ImageLoadTask task;
    public final BookItem2 item;

    public DispatchTask(ImageLoadTask task, BookItem2 item, byte $type) {
        this.$type = $type;
        this.task = task;
        this.item = item;
    }

    @Override
    public final void run() {
        // Both branches make the same ImageLoader.load call, so $type does not change the outcome.
        switch($type) {
            case 0:
                ImageLoader.load(item.key, item.value, ((PageViewHolder) task.holder).thumbnail, RecyclerAdapterItems.activity, ((RecyclerAdapterItems) task.adapter).padding);
                break;
            default:
                ImageLoader.load(item.key, item.value, ((PageViewHolder) task.holder).thumbnail, RecyclerAdapterItems.activity, ((RecyclerAdapterItems) task.adapter).padding);
                break;
        }
    }

}
