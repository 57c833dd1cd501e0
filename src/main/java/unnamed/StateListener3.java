package unnamed;

import java.util.ArrayList;

/** What the shelf sync manager hears from the work it starts: refreshes, results, the set lists, time-outs and errors. */
public interface StateListener3 {
    void onRefresh();

    void onComplete();

    void onSelectionChanged(ArrayList accounts, ArrayList currentAccounts);

    void onTimeout();

    void onError();

    void onBookshelfDone();
}
