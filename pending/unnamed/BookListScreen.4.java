package unnamed;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BookListScreen extends BaseReaderActivity {

    public final HashMap extraParams = new HashMap<>();

    /**
     * Filters items by every filter group whose flags in extraParams are non-zero, and returns the
     * items that pass all of them. If every group's flags are zero, nothing is ever added, so the
     * result is empty.
     */
    public final List filterItems(ArrayList arrayOfItems) {
        // A non-null argument is reused and returned; a null argument filters allItems into a new
        // list.
        List arrayListItems = arrayOfItems;
        BookItem[] items;
        if (arrayOfItems != null) {
            // The given list is emptied and refilled with the items that pass the filters.
            items = (BookItem[]) arrayOfItems.toArray(new BookItem[0]);
            arrayOfItems.clear();
        } else {
            items = allItems;
            arrayListItems = new ArrayList();
        }
        // Covers allItems having been set to null.
        if (items == null) {
            items = new BookItem[0];
        }
        for (BookItem item : items) {
            // A missing entry counts as 0, which leaves that filter group inactive.
            Integer extraFlags = (Integer) extraParams.get(ExtraFilter.class.getName());
            if (extraFlags == null) {
                extraFlags = 0;
            }
            if (extraFlags.intValue() != 0) {
                ArrayList extraFilters = ExtraFilter.fromFlags((Integer) extraParams.get(ExtraFilter.class.getName()));
                // An item is added here when it matches any selected option, with no presence
                // check. Non-matching items need no removal because the list was emptied
                // beforehand.
                boolean matches = extraFilters.contains(ExtraFilter.WITHOUT_SOURCE) && !item.isCompleted()
                        && StringUtils2.isEmpty(item.getSourcePath()) && !(item instanceof HistoryItem)
                        || extraFilters.contains(ExtraFilter.COMPLETED) && item.isCompleted()
                        || extraFilters.contains(ExtraFilter.WITH_SOURCE) && !item.isCompleted()
                        && !StringUtils2.isEmpty(item.getSourcePath());
                if (!matches) {
                    continue;
                }
                arrayListItems.add(item);
            }

            // Each later group removes an item that fails it and skips the remaining groups. An
            // item that passes is added only if absent, so an item is kept only when it passes
            // every active group.
            Integer actionFlags = (Integer) extraParams.get(ActionFilter.class.getName());
            if (actionFlags == null) {
                actionFlags = 0;
            }
            if (actionFlags.intValue() != 0) {
                ArrayList actionFilters1 = ActionFilter.fromFlags((Integer) extraParams.get(ActionFilter.class.getName()));
                boolean matches = actionFilters1.contains(ActionFilter.WITH_ACTION) && !StringUtils2.isEmpty(item.getActionUrl())
                        || actionFilters1.contains(ActionFilter.WITHOUT_ACTION) && StringUtils2.isEmpty(item.getActionUrl())
                        && !(item instanceof HistoryItem)
                        || actionFilters1.contains(ActionFilter.ACTION_ENABLED) && item.isActionEnabled()
                        && !StringUtils2.isEmpty(item.getActionUrl());
                // Expired items are dropped here whichever action options match, including those
                // whose expiry time is already past. For example, an expiry at now minus 1 ms
                // gives a negative difference.
                if (!matches || item.isExpired()
                        || item.hasExpiryDate() && item.getExpiryDate().getTime() - System.currentTimeMillis() < 0L) {
                    arrayListItems.remove(item);
                    continue;
                }
                if (!arrayListItems.contains(item)) {
                    arrayListItems.add(item);
                }
            }

            Integer categoryFlags = (Integer) extraParams.get(CategoryFilter.class.getName());
            if (categoryFlags == null) {
                categoryFlags = 0;
            }
            if (categoryFlags.intValue() != 0) {
                ArrayList categoryFilters = CategoryFilter.fromFlags((Integer) extraParams.get(CategoryFilter.class.getName()));
                // Items without a category can never pass an active category filter.
                if (item.getCategory() == null) {
                    arrayListItems.remove(item);
                    continue;
                }
                // Options CATEGORY_1, 2, 3 and 9 also accept their 2xx counterparts, for example
                // 202 for CATEGORY_2. The 2xx codes are the ones the kind filter below treats as
                // SPECIAL.
                if (categoryFilters.contains(CategoryFilter.CATEGORY_2) && (item.getCategory().intValue() == 2 || item.getCategory().intValue() == 202)
                        || categoryFilters.contains(CategoryFilter.CATEGORY_4) && item.getCategory().intValue() == 4
                        || categoryFilters.contains(CategoryFilter.CATEGORY_1) && (item.getCategory().intValue() == 1 || item.getCategory().intValue() == 201)
                        || categoryFilters.contains(CategoryFilter.CATEGORY_3) && (item.getCategory().intValue() == 3 || item.getCategory().intValue() == 203)
                        || categoryFilters.contains(CategoryFilter.CATEGORY_5) && item.getCategory().intValue() == 5
                        || categoryFilters.contains(CategoryFilter.CATEGORY_8) && item.getCategory().intValue() == 8
                        || categoryFilters.contains(CategoryFilter.CATEGORY_9) && (item.getCategory().intValue() == 9 || item.getCategory().intValue() == 209)
                        || categoryFilters.contains(CategoryFilter.CATEGORY_6) && item.getCategory().intValue() == 6
                        || categoryFilters.contains(CategoryFilter.CATEGORY_7) && item.getCategory().intValue() == 7) {
                    if (!arrayListItems.contains(item)) {
                        arrayListItems.add(item);
                    }
                } else {
                    arrayListItems.remove(item);
                    continue;
                }
            }

            Integer deadlineFlags = (Integer) extraParams.get(DeadlineFilter.class.getName());
            if (deadlineFlags == null) {
                deadlineFlags = 0;
            }
            if (deadlineFlags.intValue() != 0) {
                ArrayList date = DeadlineFilter.fromFlags((Integer) extraParams.get(DeadlineFilter.class.getName()));
                // A deadline time of -1 means no deadline. The item is kept for NO_DEADLINE when
                // it is -1, or for WITH_DEADLINE when it is anything else.
                if ((!date.contains(DeadlineFilter.NO_DEADLINE) || -1L != item.getDeadlineTime())
                        && (!date.contains(DeadlineFilter.WITH_DEADLINE) || -1L == item.getDeadlineTime())) {
                    arrayListItems.remove(item);
                    continue;
                }
                if (!arrayListItems.contains(item)) {
                    arrayListItems.add(item);
                }
            }

            Integer ratingFlags = (Integer) extraParams.get(RatingFilter.class.getName());
            if (ratingFlags == null) {
                ratingFlags = 0;
            }
            if (ratingFlags.intValue() != 0) {
                ArrayList rating = RatingFilter.fromFlags((Integer) extraParams.get(RatingFilter.class.getName()));
                boolean matches = rating.contains(RatingFilter.NO_EXPIRY) && !item.hasExpiryDate() && !(item instanceof HistoryItem);
                if (!matches) {
                    // timeLeft is computed only when NOT_EXPIRED is selected and the item has an
                    // expiry date; otherwise it stays 0. In that case the EXPIRED test relies on
                    // isExpired() alone. For example, EXPIRED alone with an expiry one hour ago
                    // keeps the item only if isExpired() returns true.
                    long timeLeft;
                    if (rating.contains(RatingFilter.NOT_EXPIRED) && item.hasExpiryDate()) {
                        timeLeft = item.getExpiryDate().getTime() - System.currentTimeMillis();
                        matches = timeLeft > 0L;
                    } else {
                        timeLeft = 0L;
                    }
                    // The item is kept for EXPIRED when it has an expiry date and either timeLeft
                    // is negative or isExpired() is true.
                    if (!matches && (!rating.contains(RatingFilter.EXPIRED) || !item.hasExpiryDate()
                            || timeLeft >= 0L && !item.isExpired())) {
                        arrayListItems.remove(item);
                        continue;
                    }
                }
                if (!arrayListItems.contains(item)) {
                    arrayListItems.add(item);
                }
            }

            Integer levelFlags = (Integer) extraParams.get(LevelFilter.class.getName());
            if (levelFlags == null) {
                levelFlags = 0;
            }
            if (levelFlags.intValue() != 0) {
                ArrayList levelFilters = LevelFilter.fromFlags((Integer) extraParams.get(LevelFilter.class.getName()));
                // By operator precedence, the HistoryItem exclusion applies only to the LEVEL_SIX
                // term.
                if (levelFilters.contains(LevelFilter.LEVEL_ONE) && LevelFilter.LEVEL_ONE.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_TWO) && LevelFilter.LEVEL_TWO.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_THREE) && LevelFilter.LEVEL_THREE.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_FOUR) && LevelFilter.LEVEL_FOUR.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_FIVE) && LevelFilter.LEVEL_FIVE.level == item.getLevel()
                        || levelFilters.contains(LevelFilter.LEVEL_SIX) && LevelFilter.LEVEL_SIX.level == item.getLevel()
                        && !(item instanceof HistoryItem)) {
                    if (!arrayListItems.contains(item)) {
                        arrayListItems.add(item);
                    }
                } else {
                    arrayListItems.remove(item);
                    continue;
                }
            }

            Integer kindFlags = (Integer) extraParams.get(KindFilter.class.getName());
            if (kindFlags == null) {
                kindFlags = 0;
            }
            if (kindFlags.intValue() != 0) {
                ArrayList kindFilters = KindFilter.fromFlags((Integer) extraParams.get(KindFilter.class.getName()));
                // Categories 201, 202, 203 and 209 are SPECIAL and are excluded from REGULAR and
                // PURCHASED. The single & evaluates both the status and access-type calls.
                if (kindFilters.contains(KindFilter.REGULAR) && !item.isPurchased() && !(item instanceof HistoryItem)
                        && !(item.getStatus().intValue() == 2 & item.getAccessType().intValue() == 2)
                        && item.getCategory().intValue() != 201 && item.getCategory().intValue() != 202
                        && item.getCategory().intValue() != 203 && item.getCategory().intValue() != 209
                        || kindFilters.contains(KindFilter.PURCHASED) && item.isPurchased() && item.getCategory().intValue() != 201
                        && item.getCategory().intValue() != 202 && item.getCategory().intValue() != 203
                        && item.getCategory().intValue() != 209
                        || kindFilters.contains(KindFilter.SPECIAL) && !(item instanceof HistoryItem)
                        && (item.getCategory().intValue() == 201 || item.getCategory().intValue() == 202
                        || item.getCategory().intValue() == 203 || item.getCategory().intValue() == 209)
                        || kindFilters.contains(KindFilter.RESTRICTED) && item.getStatus().intValue() == 2 && item.getAccessType().intValue() != 1
                        || kindFilters.contains(KindFilter.BORROWED) && item instanceof HistoryItem
                        && ((HistoryItem) item).kind.equals(HistoryKind.BORROWING.code)
                        || kindFilters.contains(KindFilter.FIXED) && item instanceof HistoryItem
                        && ((HistoryItem) item).kind.equals(HistoryKind.FIXED.code)) {
                    if (!arrayListItems.contains(item)) {
                        arrayListItems.add(item);
                    }
                } else {
                    // No continue is needed here because this is the last group.
                    arrayListItems.remove(item);
                }
            }
        }
        return arrayListItems;
    }

    /**
     * Base implementation supports nothing; subclasses may override it.
     */
    public boolean isSupported(String settings) {
        return false;
    }

    public ProgressDialog2 dialog = null;

    /**
     * Dismisses only a dialog that exists and is showing.
     */
    public final void dismissDialog2() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Source for filterItems(null); starts empty rather than null.
     */
    public BookItem[] allItems = new BookItem[0];
    public RadioButton firstRadioButton;
    public RadioButton radioButton;
    public RelativeLayout headerLayout2;
    public LinearLayout containerLayout;
    public MultiHandler actionHandler;

    public void logFailure(BookItem bookItem) {
        int seed = StringDecoder.seed();
        String message;
        if ((seed << 2) % seed != 0) {
            message = ClientStreamTracer$1.equals("*-/-*xpqquvr", 59);
        } else {
            message = "biSgZ~d~h4";
        }
        StringDecoder.log(5, message);
    }
}
