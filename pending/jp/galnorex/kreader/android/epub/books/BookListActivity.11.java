package jp.galnorex.kreader.android.epub.books;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import io.grpc.ClientStreamTracer$1;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;
import unnamed.ActivityCallback;
import unnamed.ActivityHooks;
import unnamed.BaseReaderActivity;
import unnamed.BookAuthor;
import unnamed.BookItem;
import unnamed.BookListAdapter4;
import unnamed.BookListAdapter6;
import unnamed.BookListComparator;
import unnamed.BookRecord;
import unnamed.BookTreeNode;
import unnamed.KanaTextUtils;
import unnamed.LifecycleCallbacks;
import unnamed.LoadState2;
import unnamed.MultiTaskRunnable2;
import unnamed.PrefKeys;
import unnamed.RegexLookup;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TitleComparator2;
import unnamed.ViewHelpers;
import unnamed.ViewMode2;

import util001.framework.init.BA;

@Deprecated
public class BookListActivity extends BaseReaderActivity
implements ActivityHooks, ActivityCallback, LifecycleCallbacks {
    public static LoadState2 currentFilter;
    public static boolean firstLaunch;
    public LinearLayout bookListLayout;
    public int pageIndex;
    public boolean isOffline;
    public View headerView2;
    public View emptyView;
    public BookListAdapter6 bookAdapter;
    public BookListAdapter4 listAdapter;
    public LinkedHashMap bookMap;
    public RotateAnimation refreshAnimation;
    public ImageView bottomArrow;
    public ProgressBar bottomProgress;
    public final Comparator[] comparators = new Comparator[]{
        new TitleComparator2((byte)4),
        new TitleComparator2((byte)6),
        new BookListComparator(this, (byte)0),
        new BookListComparator(this, (byte)1),
        new BookListComparator(this, (byte)3),
        new BookListComparator(this, (byte)5),
        new BookListComparator(this, (byte)2),
        new BookListComparator(this, (byte)4)
    };
    public BookRecord[] bookEntries = new BookRecord[0];
    public boolean canRemoveLocal;
    public boolean canRemoveRemote;
    public boolean isSelectionMode;
    public boolean isRefreshing2;
    public boolean isRefreshing3;

    public final void applySortMode(LoadState2 sortMode) {
        BookItem[] items = this.getVisibleItems();
        if(items != null) {
            currentFilter = sortMode;
            ((Button)this.findViewById(2131296532)).setText(this.getString(sortMode.labelRes));
            SharedPreferences sharedPref = this.getSharedPreferences(this.getPackageName(), 0);
            boolean isAvailable = this.isAvailableMode();
            if(isAvailable) {
                BookListAdapter4 adapter = this.listAdapter;
                if(adapter == null) {
                    return;
                }

                adapter.resetModel();
                this.findViewById(2131296292).setVisibility(8);
                this.findViewById(2131296293).setVisibility(0);
                int ordinal = sortMode.ordinal();
                String thirdPatternText = BA.THIRD_GROUP_PATTERN;
                String thirdKeyText = "";
                String secondPatternText = "";
                String alternateKeyText = BA.ALTERNATE_GROUP_KEY;
                String secondKeyText = "";
                String firstPatternText = "";
                String firstKeyText = "";
                String seedKeyText = "";
                Comparator[] sortComparators = this.comparators;
                switch(ordinal) {
                    case 0: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[LoadState2.GROUP.ordinal()]);
                        int index = 0;
                        while(true) {
                            BookRecord[] entries = this.bookEntries;
                            if(index >= entries.length) {
                                break;
                            }
                            this.listAdapter.findItem(entries[index].name)
                                .bindBookRow(filterBooksByGroup(this.getVisibleItems(), this.bookEntries[index]).toArray(new BookItem[0]));
                            index++;
                        }
                        break;
                    }
                    case 1: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[LoadState2.TITLE.ordinal()]);
                        RegexLookup lookup = new RegexLookup((byte)0);
                        lookup.loadPatterns();
                        ArrayList untitledBooks = new ArrayList<>();
                        ArrayList matchedBooks = new ArrayList<>();
                        LinkedHashMap booksByInitial = new LinkedHashMap<>();

                        for(BookItem book: this.getVisibleItems()) {
                            if(KanaTextUtils.isNullOrEmpty(book.getTitle())) {
                                untitledBooks.add(book);
                            } else {
                                String initial = book.getTitle().substring(0, 1).toUpperCase();
                                String replacement = (String)lookup.replacements.get(initial);
                                if(replacement != null) {
                                    initial = replacement;
                                }

                                List books = (List)booksByInitial.get(initial);
                                if(books == null) {
                                    books = StringFormatter.putNewList(booksByInitial, initial);
                                }

                                books.add(book);
                            }
                        }

                        LinkedHashMap initialsByGroup = new LinkedHashMap<>();
                        LinkedHashMap initialsBySpecialGroup = new LinkedHashMap<>();

                        for(Map.Entry entry: (Set<Map.Entry>)booksByInitial.entrySet()) {
                            String groupKey = lookup.findMatchingKey(String.valueOf(entry.getKey()));
                            if(KanaTextUtils.isNullOrEmpty(groupKey)) {
                                String initial = String.valueOf(entry.getKey());
                                int seed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(70,
                                        seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 78) : ""))) {
                                    matchedBooks.addAll((Collection)entry.getValue());
                                    continue;
                                }
                                untitledBooks.addAll((Collection)entry.getValue());
                                continue;
                            }
                            int seed = StringDecoder.key();
                            if(groupKey.equals(StringDecoder.decode(5,
                                    (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 18)))) {
                                List groupEntries = (List)initialsBySpecialGroup.get(groupKey);
                                if(groupEntries == null) {
                                    groupEntries = StringFormatter.putNewList(initialsBySpecialGroup, groupKey);
                                }

                                groupEntries.add(entry);
                                continue;
                            }
                            List groupEntries = (List)initialsByGroup.get(groupKey);
                            if(groupEntries == null) {
                                groupEntries = StringFormatter.putNewList(initialsByGroup, groupKey);
                            }

                            groupEntries.add(entry);
                        }

                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry entry: (Set<Map.Entry>)initialsByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry initialEntry: (List<Map.Entry>)entry.getValue()) {
                                    groupNode.addChild(initialEntry.getKey()).bindBookRow(((List)initialEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(initialsBySpecialGroup.size() > 0) {
                                for(Map.Entry entry: (Set<Map.Entry>)initialsBySpecialGroup.entrySet()) {
                                    BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                    for(Map.Entry initialEntry: (List<Map.Entry>)entry.getValue()) {
                                        groupNode.addChild(initialEntry.getKey()).bindBookRow(((List)initialEntry.getValue()).toArray(new BookItem[0]));
                                    }
                                }
                            }

                            if(matchedBooks.size() > 0) {
                                int seed = StringDecoder.key();
                                this.listAdapter.findItem(StringDecoder.decode(777,
                                        (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 38) : ""))
                                    .bindBookRow(matchedBooks.toArray(new BookItem[0]));
                            }

                            if(untitledBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886186)).bindBookRow(untitledBooks.toArray(new BookItem[0]));
                            }
                            break;
                        }

                        for(Map.Entry entry: (Set<Map.Entry>)initialsByGroup.entrySet()) {
                            BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                            for(Map.Entry initialEntry: (List<Map.Entry>)entry.getValue()) {
                                BookTreeNode initialNode = groupNode.addChild(initialEntry.getKey());
                                for(BookItem book: (List<BookItem>)initialEntry.getValue()) {
                                    BookTreeNode bookNode = initialNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(initialsBySpecialGroup.size() > 0) {
                            for(Map.Entry entry: (Set<Map.Entry>)initialsBySpecialGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry initialEntry: (List<Map.Entry>)entry.getValue()) {
                                    BookTreeNode initialNode = groupNode.addChild(initialEntry.getKey());
                                    for(BookItem book: (List<BookItem>)initialEntry.getValue()) {
                                        BookTreeNode bookNode = initialNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }
                        }

                        if(matchedBooks.size() > 0) {
                            int seed = StringDecoder.key();
                            BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(95,
                                    seed * 5 % seed == 0 ? "" : StringDecoder.decode(96, "")));
                            for(Object item: matchedBooks) {
                                BookItem book = (BookItem)item;
                                BookTreeNode bookNode = groupNode.addChild(book);
                                StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                            }
                        }

                        if(untitledBooks.size() > 0) {
                            BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                            for(Object item: untitledBooks) {
                                BookItem book = (BookItem)item;
                                BookTreeNode bookNode = groupNode.addChild(book);
                                StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                            }
                        }
                        break;
                    }
                    case 2: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[LoadState2.AUTHOR.ordinal()]);
                        ArrayList noAuthorBooks = new ArrayList<>();
                        LinkedHashMap authorBookMap = new LinkedHashMap<>();
                        HashMap authorNameToLabel = new HashMap<>();

                        for(BookItem book: this.getVisibleItems()) {
                            if(book.getAuthors() != null && book.getAuthors().length >= 3) {
                                for(BookAuthor author: BookAuthor.authorsOf(book)) {
                                    if(KanaTextUtils.isNullOrEmpty(author.sortKey)) {
                                        StringBuilder builder = new StringBuilder();
                                        int seed = StringDecoder.key();
                                        author.sortKey = builder.append(StringDecoder.decode(19,
                                                (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 13) : ""))
                                            .append(author.name).toString();
                                    }

                                    String authorName = author.name;
                                    List authorBooks = (List)authorBookMap.get(author.sortKey);
                                    if(authorBooks == null) {
                                        authorBooks = new ArrayList<>();
                                        authorBookMap.put(author.sortKey, authorBooks);
                                    }

                                    if(!authorBooks.contains(book)) {
                                        authorBooks.add(book);
                                    }

                                    if(!authorNameToLabel.containsKey(author.sortKey) && !KanaTextUtils.isNullOrEmpty(author.sortKey)) {
                                        authorNameToLabel.put(author.sortKey, authorName);
                                    }
                                }
                            } else {
                                noAuthorBooks.add(book);
                            }
                        }

                        ArrayList entryList = new ArrayList<>(authorBookMap.entrySet());
                        Collections.sort(entryList, new TitleComparator2((byte)5));
                        int seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(94, "") : seedKeyText, 1365);
                        LinkedHashMap groupPatterns = new LinkedHashMap<>();
                        int keySeed = ClientStreamTracer$1.equals();
                        String firstKey = ClientStreamTracer$1.equals(keySeed * 5 % keySeed != 0
                                ? StringDecoder.decode(14, "") : firstKeyText, 103);
                        int patternSeed1 = ClientStreamTracer$1.equals();
                        int firstCount = ViewHelpers.putGroupPattern(-116,
                                patternSeed1 * 3 % patternSeed1 != 0 ? ClientStreamTracer$1.equals("", 112) : firstPatternText,
                                firstKey, groupPatterns);
                        String secondKey = ClientStreamTracer$1.equals(firstCount * 5 % firstCount != 0
                                ? ClientStreamTracer$1.equals(alternateKeyText, 82) : secondKeyText, 6);
                        int patternSeed2 = ClientStreamTracer$1.equals();
                        int secondCount = ViewHelpers.putGroupPattern(1323,
                                patternSeed2 * 3 % patternSeed2 != 0 ? ClientStreamTracer$1.equals("", 69) : secondPatternText,
                                secondKey, groupPatterns);
                        String thirdKey = ClientStreamTracer$1.equals((secondCount << 1) % secondCount != 0
                                ? ClientStreamTracer$1.equals("", 51) : thirdKeyText, 44);
                        int patternSeed3 = ClientStreamTracer$1.equals();
                        int thirdCount = ViewHelpers.putGroupPattern(87,
                                (patternSeed3 << 2) % patternSeed3 == 0 ? thirdPatternText : StringDecoder.decode(22, ""),
                                thirdKey, groupPatterns);
                        String fourthKey = ClientStreamTracer$1.equals(thirdCount * 5 % thirdCount != 0
                                ? StringDecoder.decode(59, "") : "", 64);
                        int patternSeed4 = ClientStreamTracer$1.equals();
                        int fourthCount = ViewHelpers.putGroupPattern(1403,
                                patternSeed4 * 5 % patternSeed4 == 0 ? BA.FOURTH_GROUP_PATTERN : ClientStreamTracer$1.equals("", 93),
                                fourthKey, groupPatterns);
                        String fifthKey = ClientStreamTracer$1.equals(fourthCount * 3 % fourthCount != 0
                                ? ClientStreamTracer$1.equals("", 20) : "", 100);
                        int patternSeed5 = ClientStreamTracer$1.equals();
                        int fifthCount = ViewHelpers.putGroupPattern(5,
                                (patternSeed5 << 1) % patternSeed5 == 0 ? "" : StringDecoder.decode(50, ""),
                                fifthKey, groupPatterns);
                        String sixthKey = ClientStreamTracer$1.equals((fifthCount << 2) % fifthCount == 0 ? ""
                                : StringDecoder.decode(8, ""), 14);
                        int patternSeed6 = ClientStreamTracer$1.equals();
                        int sixthCount = ViewHelpers.putGroupPattern(-81,
                                (patternSeed6 << 2) % patternSeed6 != 0 ? ClientStreamTracer$1.equals("", 84) : "",
                                sixthKey, groupPatterns);
                        String seventhKey = ClientStreamTracer$1.equals((sixthCount << 2) % sixthCount == 0 ? ""
                                : ClientStreamTracer$1.equals("", 105), 3);
                        int patternSeed7 = ClientStreamTracer$1.equals();
                        int seventhCount = ViewHelpers.putGroupPattern(80,
                                patternSeed7 * 5 % patternSeed7 == 0 ? BA.SEVENTH_GROUP_PATTERN : ClientStreamTracer$1.equals("", 120),
                                seventhKey, groupPatterns);
                        String eighthKey = ClientStreamTracer$1.equals(seventhCount * 5 % seventhCount != 0
                                ? ClientStreamTracer$1.equals("", 73) : "", 143);
                        int patternSeed8 = ClientStreamTracer$1.equals();
                        int eighthCount = ViewHelpers.putGroupPattern(-21,
                                (patternSeed8 << 2) % patternSeed8 == 0 ? "" : ClientStreamTracer$1.equals("", 113),
                                eighthKey, groupPatterns);
                        String ninthKey = ClientStreamTracer$1.equals((eighthCount << 1) % eighthCount != 0
                                ? ClientStreamTracer$1.equals("", 67) : "", 23);
                        int patternSeed9 = ClientStreamTracer$1.equals();
                        int ninthCount = ViewHelpers.putGroupPattern(54,
                                (patternSeed9 << 1) % patternSeed9 != 0 ? ClientStreamTracer$1.equals("", 10) : "",
                                ninthKey, groupPatterns);
                        String tenthKey = ClientStreamTracer$1.equals(ninthCount * 3 % ninthCount != 0
                                ? StringDecoder.decode(48, "") : "", 2);
                        int patternSeed10 = ClientStreamTracer$1.equals();
                        groupPatterns.put(tenthKey,
                                Pattern.compile(ClientStreamTracer$1.equals(patternSeed10 * 3 % patternSeed10 != 0
                                ? StringDecoder.decode(19, "") : "", 3)));
                        HashMap page2Groups = new HashMap<>();
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        page2Groups.put("", "");
                        LinkedHashMap authorsByGroup = new LinkedHashMap<>();
                        ArrayList firstFallbackAuthors = new ArrayList<>();
                        ArrayList secondFallbackAuthors = new ArrayList<>();
                        ArrayList otherAuthors = new ArrayList<>();
                        int size = entryList.size();

                        for(int index = 0; index < size; ++index) {
                            Map.Entry authorEntry = (Map.Entry)entryList.get(index);
                            String key = (String)authorEntry.getKey();
                            String label = (String)authorNameToLabel.get(String.valueOf(key));
                            AbstractMap.SimpleEntry labeledEntry = new AbstractMap.SimpleEntry<>(label,
                                    (List)authorEntry.getValue());
                            String initial = key.substring(0, 1);
                            Iterator iterator = groupPatterns.entrySet().iterator();
                            String matchingGroup;
                            while(true) {
                                if(!iterator.hasNext()) {
                                    matchingGroup = null;
                                    break;
                                }
                                Map.Entry patternEntry = (Map.Entry)iterator.next();
                                if(((Pattern)patternEntry.getValue()).matcher(initial).matches()) {
                                    matchingGroup = (String)patternEntry.getKey();
                                    break;
                                }
                            }

                            if(KanaTextUtils.isNullOrEmpty(matchingGroup)) {
                                int matchSeed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(183,
                                        matchSeed * 5 % matchSeed != 0 ? ClientStreamTracer$1.equals("", 105) : ""))) {
                                    firstFallbackAuthors.add(labeledEntry);
                                    continue;
                                }
                                int nextSeed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(6,
                                        (nextSeed << 1) % nextSeed != 0 ? ClientStreamTracer$1.equals("", 9) : ""))) {
                                    secondFallbackAuthors.add(labeledEntry);
                                    continue;
                                }
                                otherAuthors.add(labeledEntry);
                            } else {
                                List groupEntries = (List)authorsByGroup.get(matchingGroup);
                                if(groupEntries == null) {
                                    groupEntries = StringFormatter.putNewList(authorsByGroup, matchingGroup);
                                }

                                groupEntries.add(labeledEntry);
                            }
                        }

                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry entry: (Set<Map.Entry>)authorsByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry authorEntry: (List<Map.Entry>)entry.getValue()) {
                                    groupNode.addChild(authorEntry.getKey()).bindBookRow(((List)authorEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(firstFallbackAuthors.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(79,
                                        titleSeed * 3 % titleSeed != 0 ? StringDecoder.decode(19, "") : ""));
                                for(Object item: firstFallbackAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(secondFallbackAuthors.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(5,
                                        titleSeed * 3 % titleSeed != 0 ? ClientStreamTracer$1.equals("", 41) : ""));
                                for(Object item: secondFallbackAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(otherAuthors.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: otherAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }

                                if(noAuthorBooks.size() > 0) {
                                    groupNode.bindBookRow(noAuthorBooks.toArray(new BookItem[0]));
                                }
                            }

                            if(otherAuthors.size() == 0 && noAuthorBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886186)).bindBookRow(noAuthorBooks.toArray(new BookItem[0]));
                            }
                        } else {
                            for(Map.Entry entry: (Set<Map.Entry>)authorsByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry authorEntry: (List<Map.Entry>)entry.getValue()) {
                                    BookTreeNode authorNode = groupNode.addChild(authorEntry.getKey());
                                    for(BookItem book: (List<BookItem>)authorEntry.getValue()) {
                                        BookTreeNode bookNode = authorNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(firstFallbackAuthors.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(665,
                                        titleSeed * 5 % titleSeed != 0 ? ClientStreamTracer$1.equals("", 20) : ""));
                                for(Object item: firstFallbackAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode authorNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = authorNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(secondFallbackAuthors.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(134,
                                        (titleSeed << 2) % titleSeed == 0 ? "" : StringDecoder.decode(82, "")));
                                for(Object item: secondFallbackAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode authorNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = authorNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(otherAuthors.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: otherAuthors) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode authorNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = authorNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }

                                if(noAuthorBooks.size() > 0) {
                                    for(Object item: noAuthorBooks) {
                                        BookItem book = (BookItem)item;
                                        BookTreeNode bookNode = groupNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(otherAuthors.size() == 0 && noAuthorBooks.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: noAuthorBooks) {
                                    BookItem book = (BookItem)item;
                                    BookTreeNode bookNode = groupNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(authorBookMap.size() < 1 && noAuthorBooks.size() > 0 && !this.hasSearchQuery()) {
                            this.isFilterActive();
                        }
                        break;
                    }
                    case 3: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[LoadState2.DATE.ordinal()]);
                        LinkedHashMap booksByYear = new LinkedHashMap<>();
                        ArrayList undatedBooks = new ArrayList<>();

                        for(BookItem book: this.getVisibleItems()) {
                            if(book.getDate() == null) {
                                undatedBooks.add(book);
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(book.getDate());
                                int year = calendar.get(1);
                                int month = calendar.get(2);
                                LinkedHashMap monthMap = (LinkedHashMap)booksByYear.get(year);
                                if(monthMap == null) {
                                    monthMap = new LinkedHashMap<>();
                                    booksByYear.put(year, monthMap);
                                }

                                List monthBooks = (List)monthMap.get(month);
                                if(monthBooks == null) {
                                    monthBooks = new ArrayList<>();
                                    monthMap.put(month, monthBooks);
                                }

                                monthBooks.add(book);
                            }
                        }

                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry yearEntry: (Set<Map.Entry>)booksByYear.entrySet()) {
                                BookTreeNode yearNode = this.listAdapter.findItem(this.getString(2131886198, new Object[]{String.valueOf(yearEntry.getKey())}));
                                for(Map.Entry monthEntry: (Set<Map.Entry>)((LinkedHashMap)yearEntry.getValue()).entrySet()) {
                                    yearNode.addChild(this.getString(2131886197, new Object[]{String.valueOf(yearEntry.getKey()), String.valueOf(((Integer)monthEntry.getKey()).intValue() + 1)}))
                                        .bindBookRow(((List)monthEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(undatedBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886186)).bindBookRow(undatedBooks.toArray(new BookItem[0]));
                            }
                            break;
                        }

                        for(Map.Entry yearEntry: (Set<Map.Entry>)booksByYear.entrySet()) {
                            BookTreeNode yearNode = this.listAdapter.findItem(this.getString(2131886198, new Object[]{String.valueOf(yearEntry.getKey())}));
                            for(Map.Entry monthEntry: (Set<Map.Entry>)((LinkedHashMap)yearEntry.getValue()).entrySet()) {
                                BookTreeNode monthNode = yearNode.addChild(this.getString(2131886197, new Object[]{String.valueOf(yearEntry.getKey()), String.valueOf(((Integer)monthEntry.getKey()).intValue() + 1)}));
                                for(BookItem book: (List<BookItem>)monthEntry.getValue()) {
                                    BookTreeNode bookNode = monthNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(undatedBooks.size() > 0) {
                            BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                            for(Object item: undatedBooks) {
                                BookItem book = (BookItem)item;
                                BookTreeNode bookNode = groupNode.addChild(book);
                                StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                            }
                        }
                        break;
                    }
                    case 4: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[LoadState2.BOOK_DATE.ordinal()]);
                        LinkedHashMap booksByYear = new LinkedHashMap<>();
                        ArrayList undatedBooks = new ArrayList<>();

                        for(BookItem book: this.getVisibleItems()) {
                            Date date = getBookDate(book);
                            if(date == null) {
                                undatedBooks.add(book);
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                int year = calendar.get(1);
                                int month = calendar.get(2);
                                LinkedHashMap monthMap = (LinkedHashMap)booksByYear.get(year);
                                if(monthMap == null) {
                                    monthMap = new LinkedHashMap<>();
                                    booksByYear.put(year, monthMap);
                                }

                                List monthBooks = (List)monthMap.get(month);
                                if(monthBooks == null) {
                                    monthBooks = new ArrayList<>();
                                    monthMap.put(month, monthBooks);
                                }

                                monthBooks.add(book);
                            }
                        }

                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry yearEntry: (Set<Map.Entry>)booksByYear.entrySet()) {
                                BookTreeNode yearNode = this.listAdapter.findItem(this.getString(2131886213, new Object[]{String.valueOf(yearEntry.getKey())}));
                                for(Map.Entry monthEntry: (Set<Map.Entry>)((LinkedHashMap)yearEntry.getValue()).entrySet()) {
                                    yearNode.addChild(this.getString(2131886212, new Object[]{String.valueOf(yearEntry.getKey()), String.valueOf(((Integer)monthEntry.getKey()).intValue() + 1)}))
                                        .bindBookRow(((List)monthEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(undatedBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886220)).bindBookRow(undatedBooks.toArray(new BookItem[0]));
                            }
                            break;
                        }

                        for(Map.Entry yearEntry: (Set<Map.Entry>)booksByYear.entrySet()) {
                            BookTreeNode yearNode = this.listAdapter.findItem(this.getString(2131886213, new Object[]{String.valueOf(yearEntry.getKey())}));
                            for(Map.Entry monthEntry: (Set<Map.Entry>)((LinkedHashMap)yearEntry.getValue()).entrySet()) {
                                BookTreeNode monthNode = yearNode.addChild(this.getString(2131886212, new Object[]{String.valueOf(yearEntry.getKey()), String.valueOf(((Integer)monthEntry.getKey()).intValue() + 1)}));
                                for(BookItem book: (List<BookItem>)monthEntry.getValue()) {
                                    BookTreeNode bookNode = monthNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(undatedBooks.size() > 0) {
                            BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886220));
                            for(Object item: undatedBooks) {
                                BookItem book = (BookItem)item;
                                BookTreeNode bookNode = groupNode.addChild(book);
                                StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                            }
                        }
                        break;
                    }
                    case 5: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[LoadState2.SERIES.ordinal()]);
                        ArrayList noSeriesBooks = new ArrayList<>();
                        LinkedHashMap seriesBookMap = new LinkedHashMap<>();
                        HashMap seriesLabels = new HashMap<>();

                        for(BookItem book: this.getVisibleItems()) {
                            if(KanaTextUtils.isNullOrEmpty(book.getSeries())) {
                                noSeriesBooks.add(book);
                            } else {
                                String series = book.getSeries();
                                List seriesBooks = (List)seriesBookMap.get(series);
                                if(seriesBooks == null) {
                                    seriesBooks = StringFormatter.putNewList(seriesBookMap, series);
                                }

                                seriesBooks.add(book);
                                if(!seriesLabels.containsKey(series) && !KanaTextUtils.isNullOrEmpty(book.getSeriesLabel())) {
                                    seriesLabels.put(series, book.getSeriesLabel());
                                }
                            }
                        }

                        int seed = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(94, "") : seedKeyText, 1365);
                        LinkedHashMap groupPatterns = new LinkedHashMap<>();
                        int keySeed = ClientStreamTracer$1.equals();
                        String firstKey = ClientStreamTracer$1.equals(keySeed * 5 % keySeed != 0
                                ? StringDecoder.decode(14, "") : firstKeyText, 103);
                        int patternSeed1 = ClientStreamTracer$1.equals();
                        int firstCount = ViewHelpers.putGroupPattern(-116,
                                patternSeed1 * 3 % patternSeed1 != 0 ? ClientStreamTracer$1.equals("", 112) : firstPatternText,
                                firstKey, groupPatterns);
                        String secondKey = ClientStreamTracer$1.equals(firstCount * 5 % firstCount != 0
                                ? ClientStreamTracer$1.equals(alternateKeyText, 82) : secondKeyText, 6);
                        int patternSeed2 = ClientStreamTracer$1.equals();
                        int secondCount = ViewHelpers.putGroupPattern(1323,
                                patternSeed2 * 3 % patternSeed2 != 0 ? ClientStreamTracer$1.equals("", 69) : secondPatternText,
                                secondKey, groupPatterns);
                        String thirdKey = ClientStreamTracer$1.equals((secondCount << 1) % secondCount != 0
                                ? ClientStreamTracer$1.equals("", 51) : thirdKeyText, 44);
                        int patternSeed3 = ClientStreamTracer$1.equals();
                        int thirdCount = ViewHelpers.putGroupPattern(87,
                                (patternSeed3 << 2) % patternSeed3 == 0 ? thirdPatternText : StringDecoder.decode(22, ""),
                                thirdKey, groupPatterns);
                        String fourthKey = ClientStreamTracer$1.equals(thirdCount * 5 % thirdCount != 0
                                ? StringDecoder.decode(59, "") : "", 64);
                        int patternSeed4 = ClientStreamTracer$1.equals();
                        int fourthCount = ViewHelpers.putGroupPattern(1403,
                                patternSeed4 * 5 % patternSeed4 == 0 ? BA.FOURTH_GROUP_PATTERN : ClientStreamTracer$1.equals("", 93),
                                fourthKey, groupPatterns);
                        String fifthKey = ClientStreamTracer$1.equals(fourthCount * 3 % fourthCount != 0
                                ? ClientStreamTracer$1.equals("", 20) : "", 100);
                        int patternSeed5 = ClientStreamTracer$1.equals();
                        int fifthCount = ViewHelpers.putGroupPattern(5,
                                (patternSeed5 << 1) % patternSeed5 == 0 ? "" : StringDecoder.decode(50, ""),
                                fifthKey, groupPatterns);
                        String sixthKey = ClientStreamTracer$1.equals((fifthCount << 2) % fifthCount == 0 ? ""
                                : StringDecoder.decode(8, ""), 14);
                        int patternSeed6 = ClientStreamTracer$1.equals();
                        int sixthCount = ViewHelpers.putGroupPattern(-81,
                                (patternSeed6 << 2) % patternSeed6 != 0 ? ClientStreamTracer$1.equals("", 84) : "",
                                sixthKey, groupPatterns);
                        String seventhKey = ClientStreamTracer$1.equals((sixthCount << 2) % sixthCount == 0 ? ""
                                : ClientStreamTracer$1.equals("", 105), 3);
                        int patternSeed7 = ClientStreamTracer$1.equals();
                        int seventhCount = ViewHelpers.putGroupPattern(80,
                                patternSeed7 * 5 % patternSeed7 == 0 ? BA.SEVENTH_GROUP_PATTERN : ClientStreamTracer$1.equals("", 120),
                                seventhKey, groupPatterns);
                        String eighthKey = ClientStreamTracer$1.equals(seventhCount * 5 % seventhCount != 0
                                ? ClientStreamTracer$1.equals("", 73) : "", 143);
                        int patternSeed8 = ClientStreamTracer$1.equals();
                        int eighthCount = ViewHelpers.putGroupPattern(-21,
                                (patternSeed8 << 2) % patternSeed8 == 0 ? "" : ClientStreamTracer$1.equals("", 113),
                                eighthKey, groupPatterns);
                        String ninthKey = ClientStreamTracer$1.equals((eighthCount << 1) % eighthCount != 0
                                ? ClientStreamTracer$1.equals("", 67) : "", 23);
                        int patternSeed9 = ClientStreamTracer$1.equals();
                        int ninthCount = ViewHelpers.putGroupPattern(54,
                                (patternSeed9 << 1) % patternSeed9 != 0 ? ClientStreamTracer$1.equals("", 10) : "",
                                ninthKey, groupPatterns);
                        String tenthKey = ClientStreamTracer$1.equals(ninthCount * 3 % ninthCount != 0
                                ? StringDecoder.decode(48, "") : "", 2);
                        int patternSeed10 = ClientStreamTracer$1.equals();
                        groupPatterns.put(tenthKey,
                                Pattern.compile(ClientStreamTracer$1.equals(patternSeed10 * 3 % patternSeed10 != 0
                                ? StringDecoder.decode(19, "") : "", 3)));
                        HashMap page2Groups0 = new HashMap<>();
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        page2Groups0.put("", "");
                        LinkedHashMap seriesByGroup = new LinkedHashMap<>();
                        ArrayList firstFallbackSeries = new ArrayList<>();
                        ArrayList secondFallbackSeries = new ArrayList<>();
                        ArrayList otherSeries = new ArrayList<>();

                        for(Map.Entry entry: (Set<Map.Entry>)seriesBookMap.entrySet()) {
                            String label = (String)seriesLabels.get(String.valueOf(entry.getKey()));
                            if(KanaTextUtils.isNullOrEmpty(label)) {
                                otherSeries.add(entry);
                                continue;
                            }
                            String initial = label.substring(0, 1);
                            Iterator iterator = groupPatterns.entrySet().iterator();
                            String matchingGroup;
                            while(true) {
                                if(!iterator.hasNext()) {
                                    matchingGroup = null;
                                    break;
                                }
                                Map.Entry patternEntry = (Map.Entry)iterator.next();
                                if(((Pattern)patternEntry.getValue()).matcher(initial).matches()) {
                                    matchingGroup = (String)patternEntry.getKey();
                                    break;
                                }
                            }

                            if(KanaTextUtils.isNullOrEmpty(matchingGroup)) {
                                int matchSeed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(6,
                                        (matchSeed << 1) % matchSeed == 0 ? "" : ClientStreamTracer$1.equals("", 88)))) {
                                    firstFallbackSeries.add(entry);
                                    continue;
                                }
                                int nextSeed = StringDecoder.key();
                                if(initial.matches(StringDecoder.decode(93,
                                        nextSeed * 5 % nextSeed == 0 ? BA.SECOND_FALLBACK_PATTERN : ClientStreamTracer$1.equals("", 56)))) {
                                    secondFallbackSeries.add(entry);
                                    continue;
                                }
                                otherSeries.add(entry);
                            } else {
                                List groupEntries = (List)seriesByGroup.get(matchingGroup);
                                if(groupEntries == null) {
                                    groupEntries = StringFormatter.putNewList(seriesByGroup, matchingGroup);
                                }

                                groupEntries.add(entry);
                            }
                        }

                        if(ViewMode2.GRID == this.getViewState()) {
                            for(Map.Entry entry: (Set<Map.Entry>)seriesByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry seriesEntry: (List<Map.Entry>)entry.getValue()) {
                                    groupNode.addChild(seriesEntry.getKey()).bindBookRow(((List)seriesEntry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(firstFallbackSeries.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(225,
                                        (titleSeed << 1) % titleSeed == 0 ? BA.FIRST_FALLBACK_TITLE : ClientStreamTracer$1.equals("", 115)));
                                for(Object item: firstFallbackSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(secondFallbackSeries.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(30,
                                        (titleSeed << 1) % titleSeed == 0 ? "" : ClientStreamTracer$1.equals("", 86)));
                                for(Object item: secondFallbackSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(otherSeries.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: otherSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    groupNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }
                            }

                            if(noSeriesBooks.size() > 0) {
                                this.listAdapter.findItem(this.getString(2131886185)).bindBookRow(noSeriesBooks.toArray(new BookItem[0]));
                            }
                        } else {
                            for(Map.Entry entry: (Set<Map.Entry>)seriesByGroup.entrySet()) {
                                BookTreeNode groupNode = this.listAdapter.findItem(String.valueOf(entry.getKey()));
                                for(Map.Entry seriesEntry: (List<Map.Entry>)entry.getValue()) {
                                    BookTreeNode seriesNode = groupNode.addChild(seriesEntry.getKey());
                                    for(BookItem book: (List<BookItem>)seriesEntry.getValue()) {
                                        BookTreeNode bookNode = seriesNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(firstFallbackSeries.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(1457,
                                        (titleSeed << 2) % titleSeed == 0 ? "" : StringDecoder.decode(4, "")));
                                for(Object item: firstFallbackSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode seriesNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = seriesNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(secondFallbackSeries.size() > 0) {
                                int titleSeed = StringDecoder.key();
                                BookTreeNode groupNode = this.listAdapter.findItem(StringDecoder.decode(60,
                                        (titleSeed << 1) % titleSeed != 0 ? StringDecoder.decode(111, "") : ""));
                                for(Object item: secondFallbackSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode seriesNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = seriesNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(otherSeries.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886186));
                                for(Object item: otherSeries) {
                                    Map.Entry entry = (Map.Entry)item;
                                    BookTreeNode seriesNode = groupNode.addChild(String.valueOf(entry.getKey()));
                                    for(BookItem book: (List<BookItem>)entry.getValue()) {
                                        BookTreeNode bookNode = seriesNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(noSeriesBooks.size() > 0) {
                                BookTreeNode groupNode = this.listAdapter.findItem(this.getString(2131886185));
                                for(Object item: noSeriesBooks) {
                                    BookItem book = (BookItem)item;
                                    BookTreeNode bookNode = groupNode.addChild(book);
                                    StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                }
                            }
                        }

                        if(seriesBookMap.size() < 1 && noSeriesBooks.size() > 0) {
                            boolean showNotice = !PrefKeys.isNoticeHidden(this);
                            BookItem[] visibleItems = this.getVisibleItems();
                            boolean shouldShow = visibleItems != null && visibleItems.length == 1 && visibleItems[0].isSyncable() ? false : showNotice;
                            if(!this.hasSearchQuery() && !this.isFilterActive() && shouldShow) {
                                new AlertDialog.Builder(this)
                                    .setMessage(2131886451)
                                    .setPositiveButton(2131887352, null)
                                    .show();
                            }
                        }
                        break;
                    }
                    case 6: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[LoadState2.PRIMARY_KEY.ordinal()]);
                        TreeMap sortedMap = new TreeMap<>();
                        BookItem[] keyedItems = this.getVisibleItems();
                        int length = keyedItems.length;
                        boolean hasSecondaryKey = false;
                        boolean hasEmptySecondaryKey = false;

                        for(int index = 0; index < length; ++index) {
                            BookItem book = keyedItems[index];
                            String primaryKey = book.getPrimaryKey();
                            String secondaryKey = book.getSecondaryKey();
                            if(primaryKey == null) {
                                primaryKey = "";
                            }

                            if(secondaryKey == null) {
                                secondaryKey = "";
                            }

                            if(!secondaryKey.equals("")) {
                                hasSecondaryKey = true;
                            } else {
                                hasEmptySecondaryKey = true;
                            }

                            LinkedHashMap secondaryMap = (LinkedHashMap)sortedMap.get(primaryKey);
                            if(secondaryMap == null) {
                                secondaryMap = new LinkedHashMap<>();
                                sortedMap.put(primaryKey, secondaryMap);
                            }

                            List books = (List)secondaryMap.get(secondaryKey);
                            if(books == null) {
                                books = StringFormatter.putNewList(secondaryMap, secondaryKey);
                            }

                            books.add(book);
                        }

                        if(ViewMode2.GRID != this.getViewState()) {
                            for(Map.Entry entry: (Set<Map.Entry>)sortedMap.entrySet()) {
                                if(((String)entry.getKey()).equals("")) {
                                    continue;
                                }
                                BookTreeNode keyNode = this.listAdapter.findItem(entry.getKey());
                                for(Map.Entry subEntry: (Set<Map.Entry>)((LinkedHashMap)entry.getValue()).entrySet()) {
                                    if(((String)subEntry.getKey()).equals("")) {
                                        continue;
                                    }
                                    BookTreeNode subNode = keyNode.addChild(subEntry.getKey());
                                    for(Object item: (List)subEntry.getValue()) {
                                        BookItem book = (BookItem)item;
                                        BookTreeNode bookNode = subNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }

                                if(((LinkedHashMap)entry.getValue()).get("") != null) {
                                    BookTreeNode otherNode = keyNode.addChild(this.getString(2131886183));
                                    for(Object item: (List)((LinkedHashMap)entry.getValue()).get("")) {
                                        BookItem book = (BookItem)item;
                                        BookTreeNode bookNode = otherNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }

                            if(sortedMap.get("") != null) {
                                BookTreeNode noKeyNode = this.listAdapter.findItem(this.getString(2131886184));
                                for(Map.Entry entry: (Set<Map.Entry>)((LinkedHashMap)sortedMap.get("")).entrySet()) {
                                    if(!String.valueOf(entry.getKey()).equals("")) {
                                        BookTreeNode subNode = noKeyNode.addChild(String.valueOf(entry.getKey()));
                                        for(BookItem book: (List<BookItem>)entry.getValue()) {
                                            BookTreeNode bookNode = subNode.addChild(book);
                                            StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                        }
                                    }
                                }

                                if(((LinkedHashMap)sortedMap.get("")).get("") != null) {
                                    BookTreeNode otherNode = noKeyNode.addChild(this.getString(2131886183));
                                    for(BookItem book: (List<BookItem>)((LinkedHashMap)sortedMap.get("")).get("")) {
                                        BookTreeNode bookNode = otherNode.addChild(book);
                                        StringFormatter.bindBookRecord(book, new StringBuilder(), "", this.bookMap, bookNode);
                                    }
                                }
                            }
                        } else {
                            for(Map.Entry entry: (Set<Map.Entry>)sortedMap.entrySet()) {
                                if(((String)entry.getKey()).equals("")) {
                                    continue;
                                }
                                BookTreeNode keyNode = this.listAdapter.findItem(entry.getKey());
                                for(Map.Entry subEntry: (Set<Map.Entry>)((LinkedHashMap)entry.getValue()).entrySet()) {
                                    if(((String)subEntry.getKey()).equals("")) {
                                        continue;
                                    }
                                    keyNode.addChild(subEntry.getKey())
                                        .bindBookRow(((List)subEntry.getValue()).toArray(new BookItem[0]));
                                }

                                if(((LinkedHashMap)entry.getValue()).get("") != null) {
                                    keyNode.addChild(this.getString(2131886183))
                                        .bindBookRow(((List)((LinkedHashMap)entry.getValue()).get("")).toArray(new BookItem[0]));
                                }
                            }

                            if(sortedMap.get("") != null) {
                                BookTreeNode noKeyNode = this.listAdapter.findItem(this.getString(2131886184));
                                for(Map.Entry entry: (Set<Map.Entry>)((LinkedHashMap)sortedMap.get("")).entrySet()) {
                                    if(String.valueOf(entry.getKey()).equals("")) {
                                        continue;
                                    }
                                    noKeyNode.addChild(String.valueOf(entry.getKey()))
                                        .bindBookRow(((List)entry.getValue()).toArray(new BookItem[0]));
                                }

                                if(((LinkedHashMap)sortedMap.get("")).get("") != null) {
                                    noKeyNode.addChild(this.getString(2131886183))
                                        .bindBookRow(((List)((LinkedHashMap)sortedMap.get("")).get("")).toArray(new BookItem[0]));
                                }
                            }
                        }

                        if(!hasSecondaryKey && hasEmptySecondaryKey) {
                            BookItem[] visibleItems = this.getVisibleItems();
                            boolean shouldShow = !(visibleItems != null && visibleItems.length == 1 && visibleItems[0].isSyncable());
                            if(!this.hasSearchQuery() && !this.isFilterActive() && shouldShow) {
                                new AlertDialog.Builder(this)
                                    .setMessage(2131886451)
                                    .setPositiveButton(2131887352, null)
                                    .show();
                            }
                        }
                        break;
                    }
                    case 7: {
                        Arrays.sort(this.getVisibleItems(), sortComparators[LoadState2.LOCATION.ordinal()]);
                        ArrayList localBooks = new ArrayList<>();
                        ArrayList remoteBooks = new ArrayList<>();
                        BookItem[] locatedItems = this.getVisibleItems();
                        int length = locatedItems.length;

                        for(int index = 0; index < length; ++index) {
                            BookItem book = locatedItems[index];
                            if(book.isLocal()) {
                                localBooks.add(book);
                            } else {
                                remoteBooks.add(book);
                            }
                        }

                        if(localBooks.size() > 0) {
                            this.listAdapter.findItem(this.getString(2131886182)).bindBookRow(localBooks.toArray(new BookItem[0]));
                        }

                        if(remoteBooks.size() > 0) {
                            this.listAdapter.findItem(this.getString(2131886187)).bindBookRow(remoteBooks.toArray(new BookItem[0]));
                        }
                        break;
                    }
                    default:
                        break;
                }

                int stateSeed = StringDecoder.key();
                String savedState = sharedPref.getString(StringDecoder.decode(153,
                        stateSeed * 3 % stateSeed == 0 ? "" : StringDecoder.decode(6, "")), null);
                int separatorSeed = StringDecoder.key();
                StringDecoder.decode(33,
                        (separatorSeed << 2) % separatorSeed != 0 ? ClientStreamTracer$1.equals("", 37) : "");
                if(!KanaTextUtils.isNullOrEmpty(savedState)) {
                    HashMap savedIndexes = new HashMap<>();
                    String[] pairs = savedState.split("");

                    for(String pair : pairs) {
                        String[] parts = pair.split("");
                        savedIndexes.put(parts[0], Integer.parseInt(parts[1]));
                    }

                    ArrayList groups = this.listAdapter.model.children;
                    if(groups != null) {
                        for(int groupIndex = 0; groupIndex < groups.size(); ++groupIndex) {
                            ArrayList children = ((BookTreeNode)groups.get(groupIndex)).children;
                            if(children != null) {
                                for(int childIndex = 0; childIndex < children.size(); ++childIndex) {
                                    Integer savedIndex = (Integer)savedIndexes.get(groupIndex + "" + childIndex);
                                    if(savedIndex != null) {
                                        ((BookTreeNode)children.get(childIndex)).index = savedIndex;
                                    } else {
                                        ArrayList grandChildren = ((BookTreeNode)children.get(childIndex)).children;
                                        if(grandChildren != null) {
                                            for(int grandIndex = 0; grandIndex < grandChildren.size(); ++grandIndex) {
                                                Integer grandSavedIndex = (Integer)savedIndexes.get(groupIndex + "" + childIndex + "" + grandIndex);
                                                if(grandSavedIndex != null) {
                                                    ((BookTreeNode)grandChildren.get(grandIndex)).index = grandSavedIndex;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                this.listAdapter.notifyDataSetChanged();
            } else {
                ViewHelpers.setVisibilities(this, 2131296293, 8, 2131296292, 0);
                if(this.bookAdapter == null) {
                    return;
                }

                this.rebuildGroups();
                this.bookAdapter.notifyDataSetChanged();
                this.updateListViews();
            }

            int expandSeed = StringDecoder.key();
            String expandState = sharedPref.getString(StringDecoder.decode(-26,
                    (expandSeed << 2) % expandSeed == 0 ? "" : StringDecoder.decode(35, "")), null);
            SharedPreferences packagePrefs = this.getSharedPreferences(this.getPackageName(), 0);
            int buttonSeed = StringDecoder.key();
            int expandButton = packagePrefs.getInt(StringDecoder.decode(2989,
                    (buttonSeed << 2) % buttonSeed != 0 ? ClientStreamTracer$1.equals("", 73) : ""), 0);
            if(TextUtils.isEmpty(expandState)) {
                if(this.isAvailableMode()) {
                    this.listAdapter.model.setAllExpanded(true);
                } else {
                    this.expandAllRows();
                }

                if(sortMode != LoadState2.GROUP && sortMode != LoadState2.LOCATION) {
                    this.selectExpandMode(2131296518);
                } else {
                    this.selectExpandMode(2131296261);
                }
            } else if(expandButton == 2131296262) {
                if(this.isAvailableMode()) {
                    BookTreeNode root = this.listAdapter.model;
                    root.setAllExpanded(false);
                    root.setExpanded(true);
                    ArrayList children = root.children;
                    if(children != null) {
                        for(Object child : children) {
                            ((BookTreeNode)child).setExpanded(true);
                        }
                    }
                } else {
                    this.collapseRows();
                }

                if(sortMode != LoadState2.GROUP && sortMode != LoadState2.LOCATION) {
                    this.selectExpandMode(2131296262);
                } else {
                    this.selectExpandMode(2131296263);
                }
            } else if(expandButton != 2131296518 && expandButton != 2131296261) {
                if(this.isAvailableMode()) {
                    this.listAdapter.model.setAllExpanded(false);
                    this.listAdapter.model.setExpanded(true);
                } else {
                    this.collapseRows();
                }

                if(sortMode != LoadState2.GROUP && sortMode != LoadState2.LOCATION) {
                    this.selectExpandMode(2131296264);
                } else {
                    this.selectExpandMode(2131296263);
                }
            } else {
                if(this.isAvailableMode()) {
                    this.listAdapter.model.setAllExpanded(true);
                } else {
                    this.expandAllRows();
                }

                if(sortMode != LoadState2.GROUP && sortMode != LoadState2.LOCATION) {
                    this.selectExpandMode(2131296518);
                } else {
                    this.selectExpandMode(2131296261);
                }
            }

            SharedPreferences.Editor editor = sharedPref.edit();
            int clearSeed = StringDecoder.key();
            editor.putString(StringDecoder.decode(106,
                    (clearSeed << 2) % clearSeed != 0 ? StringDecoder.decode(34, "") : ""), null);
            int clearSeed2 = StringDecoder.key();
            editor.putInt(StringDecoder.decode(4,
                    clearSeed2 * 3 % clearSeed2 != 0 ? StringDecoder.decode(97, "") : ""), 0);
            editor.apply();
            return;
        }

        // Items are not available yet: try again shortly.
        int retrySeed = StringDecoder.key();
        int retryCheck = retrySeed * 5 % retrySeed;
        String retryText;
        if(retryCheck != 0) {
            retryText = StringDecoder.decode(31, "");
        } else {
            retryText = "";
        }
        StringDecoder.decode(79, retryText);
        (new Handler()).postDelayed(new MultiTaskRunnable2((byte)8, this, sortMode, false), 1000L);
    }
}
