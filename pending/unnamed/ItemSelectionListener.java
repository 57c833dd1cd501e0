package unnamed;

public interface ItemSelectionListener {

    boolean isSelected(Bucket bucket);

    void setSelected(Bucket bucket, boolean selected);
}
