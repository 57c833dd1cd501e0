package unnamed;

/**
 * Callback that receives the ShelfTarget passed when a selection happens.
 */
public interface ChoiceListener {
    void onSelected(ShelfTarget target);
}
