package unnamed;

/** The answer of a two-option choice dialog (the first or the second option was chosen). */
public interface ChoiceCallback2 {
    void onFirstOption();

    void onSecondOption();
}
