/*
 * Declares, with no behaviour of its own, an editor that takes ErrorCodeBuilder items, is
 * configured through setters, reports to an EditListener and tells callers whether it is ready.
 */
package unnamed;

public interface PageEditor {
    void add(ErrorCodeBuilder builder);

    void remove(ErrorCodeBuilder builder);

    long measure(ErrorCodeBuilder builder);

    void setStyle(Style style);

    void setSize(int widthPixels, int heightPixels);

    void setPoint(int index, double point, double thickness);

    void setMode(int mode);

    void setIndex(int index);

    void setEnabled(boolean enabled);

    void setListener(EditListener listener, ThrowingAdapter adapter);

    boolean isReady();
}
