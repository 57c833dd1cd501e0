package unnamed;

/**
 * Like TaggedRunnable, but it carries an extra value truncated to a byte, so values outside -128
 * to 127 wrap. Its other kind, material's side-sheet settle runnable (a SideSheetBehavior copy's), which nothing in
 * the tree creates, stands in TaggedIntRunnableLibraryParts.
 */
public final class TaggedIntRunnable implements Runnable {

    public final byte value;
    public final Object target;
    public final byte tag;

    public TaggedIntRunnable(Object target, int value, byte tag) {
        this.tag = tag;
        this.target = target;
        this.value = (byte) value;
    }

    @Override
    public final void run() {
        byte currentTag = this.tag;
        byte value = this.value;
        Object target = this.target;

        switch (currentTag) {
            case 0:
                ((CommonUtils2) target).onProgress(value);
                return;
        }
    }
}
