package unnamed;

// Follows the progress of a download task: the total and the part done so far.
public interface ConsumedItem {
    void setProgress(int progress);

    void setMax(int max);
}
