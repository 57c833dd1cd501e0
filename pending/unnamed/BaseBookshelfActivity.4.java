package unnamed;
import android.content.SharedPreferences;
import android.widget.Button;

import io.grpc.ClientStreamTracer$1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import util001.framework.init.BA;

public abstract class BaseBookshelfActivity extends BaseReaderActivity implements ActivityHooks {

    public final Comparator[] comparators = { new BookComparator(this, (byte) 0), new BookComparator(this, (byte) 1), new BookComparator(this, (byte) 3), new ModeComparator((byte) 8), new BookComparator(this, (byte) 2) };
    public static ListSelection sortOrder;
    public static boolean initialized;
    public boolean dirty = false;

    public BookshelfAdapter2 adapter;

    public LinkedHashMap selectedItems;

    public final void setSortModeInternal(ListSelection j) {
        sortOrder = j;
        Button filterButton = (Button) findViewById(2131296532);
        filterButton.setText(getString(j.labelRes));
        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        if (isStateActive()) {
            adapter.data = new ShelfTreeNode(adapter);
            findViewById(2131296802).setVisibility(0);
            switch (j.ordinal()) {
                case 0:
                    reloadItems();
                    LinkedHashMap booksByYear = new LinkedHashMap<>();
                    ArrayList booksWithoutDate = new ArrayList<>();
                    BookEntry4[] items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        if (entry.date == null) {
                            booksWithoutDate.add(entry);
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(entry.date);
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH);
                            LinkedHashMap booksByMonth = (LinkedHashMap) booksByYear.computeIfAbsent(year, k -> new LinkedHashMap<>());
                            List booksInMonth = (List) booksByMonth.computeIfAbsent(month, k -> new ArrayList<>());
                            booksInMonth.add(entry);
                        }
                    }
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    Set<Map.Entry> entries = booksByYear.entrySet();
                    for (Map.Entry yearEntry : entries) {
                        ShelfTreeNode yearNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886198, String.valueOf(yearEntry.getKey())));
                        LinkedHashMap booksByMonth = (LinkedHashMap) yearEntry.getValue();
                        Set<Map.Entry> monthEntries = booksByMonth.entrySet();
                        for (Map.Entry monthEntry : monthEntries) {
                            ShelfTreeNode monthNode = yearNode.addChild(getString(2131886197, String.valueOf(yearEntry.getKey()), String.valueOf(((Integer) monthEntry.getKey()).intValue() + 1)));
                            List booksInMonth = (List) monthEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) booksInMonth) {
                                ShelfTreeNode bookNode = monthNode.addChild(bookEntry);
                                bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (booksWithoutDate.size() > 0) {
                        ShelfTreeNode noDateNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886186));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) booksWithoutDate) {
                            ShelfTreeNode bookNode = noDateNode.addChild(bookEntry);
                            bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                        }
                    }
                    break;
                case 1:
                    Arrays.sort(getVisibleItems(), comparators[ListSelection.CATEGORY.ordinal()]);
                    LinkedHashMap booksByCategory = new LinkedHashMap<>();
                    ArrayList noneCategory = new ArrayList<>();
                    items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        int category = entry.category;
                        List categoryBooks = (List) booksByCategory.computeIfAbsent(category, k -> new ArrayList<>());
                        categoryBooks.add(entry);
                    }
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    Set<Map.Entry> categoryEntries = booksByCategory.entrySet();
                    for (Map.Entry categoryEntry : categoryEntries) {
                        ShelfTreeNode categoryNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886258, String.valueOf(categoryEntry.getKey())));
                        List categoryBooks = (List) categoryEntry.getValue();
                        for (BookEntry4 bookEntry : (List<BookEntry4>) categoryBooks) {
                            ShelfTreeNode bookNode = categoryNode.addChild(bookEntry);
                            bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                        }
                    }
                    if (noneCategory.size() > 0) {
                        ShelfTreeNode noCategoryNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886186));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) noneCategory) {
                            ShelfTreeNode bookNode = noCategoryNode.addChild(bookEntry);
                            bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                        }
                    }
                    break;
                case 2:
                    Arrays.sort(getVisibleItems(), comparators[ListSelection.NUMBER.ordinal()]);
                    LinkedHashMap booksByNumber = new LinkedHashMap<>();
                    ArrayList booksWithoutNumber = new ArrayList<>();
                    items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        if (entry.getNumber() == null) {
                            booksWithoutNumber.add(entry);
                        } else {
                            Integer number = entry.getNumber();
                            List numberBooks = (List) booksByNumber.computeIfAbsent(number, k -> new ArrayList<>());
                            numberBooks.add(entry);
                        }
                    }
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    for (Map.Entry numberEntry : (Set<Map.Entry>) booksByNumber.entrySet()) {
                        ShelfTreeNode numberNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886240, String.valueOf(numberEntry.getKey())));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) numberEntry.getValue()) {
                            ShelfTreeNode bookNode = numberNode.addChild(bookEntry);
                            bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                        }
                    }
                    if (booksWithoutNumber.size() > 0) {
                        ShelfTreeNode noNumberNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886239));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) booksWithoutNumber) {
                            ShelfTreeNode bookNode = noNumberNode.addChild(bookEntry);
                            bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                        }
                    }
                    break;
                case 3:
                    Arrays.sort(getVisibleItems(), comparators[ListSelection.AUTHOR.ordinal()]);
                    RegexLookup f = new RegexLookup((byte) 0);
                    f.loadPatterns();

                    List archivedAuthors = new ArrayList();
                    List unknownAuthors = new ArrayList();
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        if (KanaTextUtils.isNullOrEmpty(entry.author)) {
                            archivedAuthors.add(entry);
                        } else {
                            String authorName = entry.author;
                            String theKey = authorName.substring(0, 1).toUpperCase();
                            String f2 = (String) f.lookup.get(theKey);
                            if (f2 != null) {
                                theKey = f2;
                            }
                            List authorsList = (List) linkedHashMap.get(theKey);
                            if (authorsList == null) {
                                authorsList = MapLists.putNewList(linkedHashMap, theKey);
                            }
                            authorsList.add(entry);
                        }
                    }
                    LinkedHashMap replacementKeys = new LinkedHashMap<>();
                    LinkedHashMap mergedAuthors = new LinkedHashMap<>();
                    entries = linkedHashMap.entrySet();
                    for (Map.Entry e : entries) {
                        String key = (String) e.getKey();
                        String mapped = f.findMatchingKey(key);
                        if (KanaTextUtils.isNullOrEmpty(mapped)) {
                            int equals = ClientStreamTracer$1.equals();
                            if (key.matches(ClientStreamTracer$1.equals((equals << 2) % equals == 0 ? ""
                                    : ClientStreamTracer$1.equals("", 116), 6))) {
                                unknownAuthors.addAll((List) e.getValue());
                                continue;
                            }
                            archivedAuthors.addAll((List) e.getValue());
                            continue;
                        }
                        int equals = ClientStreamTracer$1.equals();
                        if (mapped.equals(ClientStreamTracer$1.equals(equals * 5 % equals != 0
                                ? ClientStreamTracer$1.equals("", 59) : BA.specialGroupKey, -62))) {
                            List authorList = (List) mergedAuthors.get(mapped);
                            if (authorList == null) {
                                authorList = MapLists.putNewList(mergedAuthors, mapped);
                            }
                            authorList.add(e);
                            continue;
                        }
                        List authorList = (List) replacementKeys.get(mapped);
                        if (authorList == null) {
                            authorList = MapLists.putNewList(replacementKeys, mapped);
                        }
                        authorList.add(e);
                    }
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    entries = replacementKeys.entrySet();
                    for (Map.Entry e : entries) {
                        ShelfTreeNode groupNode = ((ShelfTreeNode) adapter.data).addChild(e.getKey());
                        List groupAuthors = (List) e.getValue();
                        for (Object authorObj : groupAuthors) {
                            Map.Entry authorEntry = (Map.Entry) authorObj;
                            ShelfTreeNode authorNode = groupNode.addChild(authorEntry.getKey());
                            List books = (List) authorEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = authorNode.addChild(bookEntry);
                                bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (mergedAuthors.size() > 0) {
                        entries = mergedAuthors.entrySet();
                        for (Map.Entry e : entries) {
                            ShelfTreeNode headerNode = ((ShelfTreeNode) adapter.data).addChild(String.valueOf(e.getKey()));
                            List groupAuthors = (List) e.getValue();
                            for (Object authorObj : groupAuthors) {
                                Map.Entry authorEntry = (Map.Entry) authorObj;
                                ShelfTreeNode authorNode = headerNode.addChild(authorEntry.getKey());
                                List books = (List) authorEntry.getValue();
                                for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                    ShelfTreeNode bookNode = authorNode.addChild(bookEntry);
                                    bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                                }
                            }
                        }
                    }
                    if (unknownAuthors.size() > 0) {
                        int equals = ClientStreamTracer$1.equals();
                        ShelfTreeNode dataNode = ((ShelfTreeNode) adapter.data).addChild(ClientStreamTracer$1.equals((equals << 2) % equals == 0 ? ""
                                : ClientStreamTracer$1.equals("", 13), 6));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) unknownAuthors) {
                            ShelfTreeNode bookNode = dataNode.addChild(bookEntry);
                            bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                        }
                    }
                    if (archivedAuthors.size() > 0) {
                        ShelfTreeNode unknownNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886186));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) archivedAuthors) {
                            ShelfTreeNode bookNode = unknownNode.addChild(bookEntry);
                            bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                        }
                    }
                    break;
                case 4:
                    Arrays.sort(getVisibleItems(), comparators[ListSelection.SERIES.ordinal()]);
                    List archivedSeries = new ArrayList();
                    LinkedHashMap seriesMap = new LinkedHashMap<>();
                    HashMap seriesIndexMap = new HashMap<>();
                    items = getVisibleItems();
                    for (BookEntry4 entry : items) {
                        if (!KanaTextUtils.isNullOrEmpty(entry.series)) {
                            String series = entry.series;
                            List seriesList = (List) seriesMap.get(series);
                            if (seriesList == null) {
                                seriesList = MapLists.putNewList(seriesMap, series);
                            }
                            seriesList.add(entry);
                            if (!seriesIndexMap.containsKey(series)) {
                                if (!KanaTextUtils.isNullOrEmpty(entry.seriesSortKey)) {
                                    seriesIndexMap.put(series, entry.seriesSortKey);
                                }
                            }
                            continue;

                        } else {
                            archivedSeries.add(entry);
                        }
                    }

                    int equals = ClientStreamTracer$1.equals();
                    String s = equals * 3 % equals == 0 ? "" : StringCodec.decode(94, "");
                    ClientStreamTracer$1.equals(s, 1365);

                    // Group key -> pattern matched against the first character of a series sort key
                    LinkedHashMap seriesPatterns = new LinkedHashMap<>();
                    int equals1 = ClientStreamTracer$1.equals();
                    String s3 = ClientStreamTracer$1.equals(equals1 * 5 % equals1 != 0 ? StringCodec.decode(14, "") : "", 103);
                    int equals2 = ClientStreamTracer$1.equals();
                    String s4 = equals2 * 3 % equals2 == 0 ? "" : ClientStreamTracer$1.equals("", 112);
                    int e = PatternTable.add(-116, s4, s3, seriesPatterns);
                    String s6 = ClientStreamTracer$1.equals(e * 5 % e != 0 ? ClientStreamTracer$1.equals(BA.secondGroupKey, 82) : "", 6);
                    int equals3 = ClientStreamTracer$1.equals();
                    String s7 = equals3 * 3 % equals3 == 0 ? "" : ClientStreamTracer$1.equals("", 69);
                    int e1 = PatternTable.add(1323, s7, s6, seriesPatterns);
                    String s10 = ClientStreamTracer$1.equals((e1 << 1) % e1 != 0 ? ClientStreamTracer$1.equals("", 51) : "", 44);
                    int equals4 = ClientStreamTracer$1.equals();
                    String s11 = (equals4 << 2) % equals4 != 0 ? StringCodec.decode(22, "") : BA.thirdGroupPattern;
                    int e2 = PatternTable.add(87, s11, s10, seriesPatterns);
                    String s13 = ClientStreamTracer$1.equals(e2 * 5 % e2 == 0 ? "" : StringCodec.decode(59, ""), 64);
                    int equals5 = ClientStreamTracer$1.equals();
                    String s14 = equals5 * 5 % equals5 != 0 ? ClientStreamTracer$1.equals("", 93) : BA.fourthGroupPattern;
                    int e3 = PatternTable.add(1403, s14, s13, seriesPatterns);
                    String s16 = ClientStreamTracer$1.equals(e3 * 3 % e3 == 0 ? "" : ClientStreamTracer$1.equals("", 20), 100);
                    int equals6 = ClientStreamTracer$1.equals();
                    String s17 = (equals6 << 1) % equals6 != 0 ? StringCodec.decode(50, "") : "";
                    int e4 = PatternTable.add(5, s17, s16, seriesPatterns);
                    String s19 = ClientStreamTracer$1.equals((e4 << 2) % e4 != 0 ? StringCodec.decode(8, "") : "", 14);
                    int equals7 = ClientStreamTracer$1.equals();
                    String s20 = (equals7 << 2) % equals7 == 0 ? "" : ClientStreamTracer$1.equals("", 84);
                    int e5 = PatternTable.add(-81, s20, s19, seriesPatterns);
                    String s22 = ClientStreamTracer$1.equals((e5 << 2) % e5 != 0 ? ClientStreamTracer$1.equals("", 105) : "", 3);
                    int equals8 = ClientStreamTracer$1.equals();
                    String s23 = equals8 * 5 % equals8 != 0 ? ClientStreamTracer$1.equals("", 120) : BA.seventhGroupPattern;
                    int e6 = PatternTable.add(80, s23, s22, seriesPatterns);
                    String s25 = ClientStreamTracer$1.equals(e6 * 5 % e6 == 0 ? "" : ClientStreamTracer$1.equals("", 73), 143);
                    int equals9 = ClientStreamTracer$1.equals();
                    String s26 = (equals9 << 2) % equals9 != 0 ? ClientStreamTracer$1.equals("", 113) : "";
                    int e7 = PatternTable.add(-21, s26, s25, seriesPatterns);
                    String s28 = ClientStreamTracer$1.equals((e7 << 1) % e7 == 0 ? "" : ClientStreamTracer$1.equals("", 67), 23);
                    int equals10 = ClientStreamTracer$1.equals();
                    String s29 = (equals10 << 1) % equals10 == 0 ? "" : ClientStreamTracer$1.equals("", 10);
                    int e8 = PatternTable.add(54, s29, s28, seriesPatterns);
                    String s31 = ClientStreamTracer$1.equals(e8 * 3 % e8 == 0 ? "" : StringCodec.decode(48, ""), 2);
                    int equals11 = ClientStreamTracer$1.equals();
                    seriesPatterns.put(s31, Pattern.compile(ClientStreamTracer$1.equals(equals11 * 3 % equals11 != 0
                            ? StringCodec.decode(19, "") : "", 3)));

                    HashMap replacementTable = new HashMap<>();
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");
                    replacementTable.put("", "");

                    LinkedHashMap mergedSeries = new LinkedHashMap<>();
                    ArrayList firstMatchSeries = new ArrayList<>();
                    ArrayList secondMatchSeries = new ArrayList();
                    ArrayList unknownSeries = new ArrayList<>();
                    Set<Map.Entry> allSeries = seriesMap.entrySet();
                    for (Map.Entry seriesEntry : allSeries) {
                        String seriesName = (String) seriesIndexMap.get(seriesEntry.getKey());
                        if (KanaTextUtils.isNullOrEmpty(seriesName)) {
                            unknownSeries.add(seriesEntry);
                            continue;
                        }
                        String baseKey = seriesName.substring(0, 1);
                        String matchedKey = null;
                        for (Map.Entry entry : (Set<Map.Entry>) seriesPatterns.entrySet()) {
                            if (((Pattern) entry.getValue()).matcher(baseKey).matches()) {
                                matchedKey = (String) entry.getKey();
                                break;
                            }
                        }
                        if (KanaTextUtils.isNullOrEmpty(matchedKey)) {
                            int equals12 = ClientStreamTracer$1.equals();
                            if (baseKey.matches(ClientStreamTracer$1.equals(equals12 * 3 % equals12 == 0 ? ""
                                    : ClientStreamTracer$1.equals("", 62), 153))) {
                                firstMatchSeries.add(seriesEntry);
                            } else {
                                int equals13 = ClientStreamTracer$1.equals();
                                if (baseKey.matches(ClientStreamTracer$1.equals((equals13 << 1) % equals13 != 0
                                        ? StringCodec.decode(97, "") : "", 59))) {
                                    secondMatchSeries.add(seriesEntry);
                                } else {
                                    unknownSeries.add(seriesEntry);
                                }
                            }
                        } else {
                            List groupList = (List) mergedSeries.get(matchedKey);
                            if (groupList == null) {
                                groupList = MapLists.putNewList(mergedSeries, matchedKey);
                            }
                            groupList.add(seriesEntry);
                        }
                    }
                    if (getViewMode() != ViewMode2.TREE && getViewMode() != ViewMode2.NESTED) {
                        break;
                    }
                    allSeries = mergedSeries.entrySet();
                    for (Map.Entry groupEntry : allSeries) {
                        ShelfTreeNode groupNode = ((ShelfTreeNode) adapter.data).addChild(groupEntry.getKey());
                        List groupSeries = (List) groupEntry.getValue();
                        for (Object seriesObj : groupSeries) {
                            Map.Entry seriesEntry = (Map.Entry) seriesObj;
                            ShelfTreeNode seriesNode = groupNode.addChild(seriesEntry.getKey());
                            List books = (List) seriesEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = seriesNode.addChild(bookEntry);
                                bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (firstMatchSeries.size() > 0) {
                        int equals12 = ClientStreamTracer$1.equals();
                        ShelfTreeNode firstMatchNode = ((ShelfTreeNode) adapter.data).addChild(ClientStreamTracer$1.equals((equals12 << 2) % equals12 == 0 ? ""
                                : ClientStreamTracer$1.equals("", 110), 423));
                        for (Object seriesObj : firstMatchSeries) {
                            Map.Entry seriesEntry = (Map.Entry) seriesObj;
                            ShelfTreeNode seriesNode = firstMatchNode.addChild(seriesEntry.getKey());
                            List books = (List) seriesEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = seriesNode.addChild(bookEntry);
                                bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (secondMatchSeries.size() > 0) {
                        int equals12 = ClientStreamTracer$1.equals();
                        ShelfTreeNode secondMatchNode = ((ShelfTreeNode) adapter.data).addChild(ClientStreamTracer$1.equals(equals12 * 3 % equals12 != 0
                                ? ClientStreamTracer$1.equals("", 118) : "", 819));
                        for (Object seriesObj : secondMatchSeries) {
                            Map.Entry seriesEntry = (Map.Entry) seriesObj;
                            ShelfTreeNode seriesNode = secondMatchNode.addChild(seriesEntry.getKey());
                            List books = (List) seriesEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = seriesNode.addChild(bookEntry);
                                bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (unknownSeries.size() > 0) {
                        ShelfTreeNode unknownNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886186));
                        for (Object seriesObj : unknownSeries) {
                            Map.Entry seriesEntry = (Map.Entry) seriesObj;
                            ShelfTreeNode seriesNode = unknownNode.addChild(seriesEntry.getKey());
                            List books = (List) seriesEntry.getValue();
                            for (BookEntry4 bookEntry : (List<BookEntry4>) books) {
                                ShelfTreeNode bookNode = seriesNode.addChild(bookEntry);
                                bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                            }
                        }
                    }
                    if (archivedSeries.size() > 0) {
                        ShelfTreeNode archivedNode = ((ShelfTreeNode) adapter.data).addChild(getString(2131886185));
                        for (BookEntry4 bookEntry : (List<BookEntry4>) archivedSeries) {
                            ShelfTreeNode bookNode = archivedNode.addChild(bookEntry);
                            bookNode.setSelected(selectedItems.containsKey(bookEntry.path));
                        }
                    }
                break;

            }
            // Restore saved per-node state from preferences
            int equals = ClientStreamTracer$1.equals();
            String s = prefs.getString(ClientStreamTracer$1.equals((equals << 2) % equals != 0
                    ? ClientStreamTracer$1.equals("", 119) : "", -1), null);
            int equals1 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((equals1 << 2) % equals1 != 0
                    ? ClientStreamTracer$1.equals(BA.positionSeparatorSource, 78) : "", 4);
            if (!KanaTextUtils.isNullOrEmpty(s)) {
                HashMap positions = new HashMap<>();
                String[] pairs = s.split("");
                for (String str : pairs) {
                    String[] pair = str.split("");
                    positions.put(pair[0], Integer.parseInt(pair[1]));
                }
                ArrayList children = ((ShelfTreeNode) adapter.data).children;
                if (children != null) {
                    for (int i = 0; i < children.size(); ++i) {
                        ArrayList grandchildren = ((ShelfTreeNode) children.get(i)).children;
                        if (grandchildren != null) {
                            for (int n = 0; n < grandchildren.size(); ++n) {
                                Integer pos = (Integer) positions.get(i + "" + n);
                                if (pos != null) {
                                    ShelfTreeNode child = (ShelfTreeNode) grandchildren.get(n);
                                    child.unreadCount = pos;
                                } else {
                                    ArrayList greatGrandchildren = ((ShelfTreeNode) grandchildren.get(n)).children;
                                    if (greatGrandchildren != null) {
                                        for (int k = 0; k < greatGrandchildren.size(); ++k) {
                                            pos = (Integer) positions.get(i + "" + n + "" + k);
                                            if (pos != null) {
                                                ShelfTreeNode child = (ShelfTreeNode) greatGrandchildren.get(k);
                                                child.unreadCount = pos;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } 
            }
            adapter.notifyDataSetChanged();
        }

        int equals = ClientStreamTracer$1.equals();
        int i = equals * 3 % equals;
        String s = "";
        String t = prefs.getString(ClientStreamTracer$1.equals(i != 0
                ? ClientStreamTracer$1.equals("", 89) : "", 12), null);
        int equals1 = ClientStreamTracer$1.equals();
        int panel = prefs.getInt(ClientStreamTracer$1.equals(equals1 * 5 % equals1 == 0 ? ""
                : ClientStreamTracer$1.equals("", 62), -61), 0);
        if (KanaTextUtils.isNullOrEmpty(t)) {
            ((ShelfTreeNode) adapter.data).setExpandedRecursive(true);
            if (!((j == ListSelection.CATEGORY) || (j == ListSelection.NUMBER))) {
                showOnlyPanel(2131296518);
            } else {
                showOnlyPanel(2131296261);
            }
        }
        else if (panel == 2131296262) {
            if (!((j == ListSelection.CATEGORY) || (j == ListSelection.NUMBER))) {
                ShelfTreeNode rootl = (ShelfTreeNode) adapter.data;
                rootl.setExpandedRecursive(false);
                rootl.setExpanded(true);
                ArrayList viewHistory = rootl.children;
                if (viewHistory != null) {
                    for (Object th : viewHistory) {
                        ((ShelfTreeNode) th).setExpanded(true);
                    }
                }
                showOnlyPanel(2131296262);
            } else {
                ((ShelfTreeNode) adapter.data).setExpandedRecursive(false);
                ((ShelfTreeNode) adapter.data).setExpanded(true);
                showOnlyPanel(2131296263);
            }
        }
        else if (panel == 2131296518 || panel == 2131296261) {
            ((ShelfTreeNode) adapter.data).setExpandedRecursive(true);
            if (!((j == ListSelection.CATEGORY) || (j == ListSelection.NUMBER))) {
                showOnlyPanel(2131296518);
            } else {
                showOnlyPanel(2131296261);
            }
        }
        else {
            ((ShelfTreeNode) adapter.data).setExpandedRecursive(false);
            ((ShelfTreeNode) adapter.data).setExpanded(true);
            if (!((j == ListSelection.CATEGORY) || (j == ListSelection.NUMBER))) {
                showOnlyPanel(2131296264);
            } else {
                showOnlyPanel(2131296263);
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        int equals2 = ClientStreamTracer$1.equals();
        editor.putString(ClientStreamTracer$1.equals((equals2 << 1) % equals2 != 0
                ? ClientStreamTracer$1.equals("", 102) : s, -84), null);
        int equals3 = ClientStreamTracer$1.equals();
        editor.putInt(ClientStreamTracer$1.equals(equals3 * 5 % equals3 == 0 ? ""
                : StringCodec.decode(92, ""), 6), 0);
        editor.apply();
    }
}
