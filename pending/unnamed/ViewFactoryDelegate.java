/*
 * Creates a ViewHolder whose type is fixed by the byte mode given at construction: mode 0 gives a
 * TextViewHolder and any other value gives an ImageViewHolder.
 */
package unnamed;

public final class ViewFactoryDelegate extends NotificationStyle2 {
    public final byte mode;

    public ViewFactoryDelegate(byte b) {
        // The superclass always receives 0, so the caller's byte is kept only in mode.
        super((byte) 0);
        mode = b;
    }

    public final ViewHolder createHolder() {
        switch (mode) {
            case 0:
                return new TextViewHolder(this);
            default:
                return new ImageViewHolder(this);
        }
    }
}
