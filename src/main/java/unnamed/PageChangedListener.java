package unnamed;

import java.util.ArrayList;

/** Told which pages a viewer shows after each change. */
public interface PageChangedListener {
    void onPageChanged(int currentIndex, ArrayList pages, boolean firstVisible, boolean lastVisible, boolean fromUser);
}
