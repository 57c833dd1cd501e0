package unnamed;

import java.util.ArrayList;

// Hears the confirmation of a dialog that lists the chosen books (ShelfFragmentPagerAdapter, kind 2).
public interface ChosenBooksCallback {
    void applySelection(ArrayList list);
}
