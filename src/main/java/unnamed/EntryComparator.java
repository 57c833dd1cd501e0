package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public final class EntryComparator implements Comparator {

    public final byte kind;
    public final Object target;

    public EntryComparator(Object o, byte b) {
        this.kind = b;
        this.target = o;
    }

    public EntryComparator(byte b) {
        this(null, b);
    }

    @Override
    public final int compare(Object o, Object o2) {
        byte b = this.kind;
        Object obj = target;
        switch (b) {
            case 0: {
                BookItem bookItem = (BookItem) o;
                BookItem bookItem2 = (BookItem) o2;
                BookRepository2 bookRepository2 = (BookRepository2) obj;
                String name = bookItem.getSortKey();
                String name2 = bookItem2.getSortKey();
                if (name == null) {
                    if (name2 != null) {
                        return -1;
                    }
                    return new TitleComparator2(bookRepository2, (byte) 3).compareByTitle(bookItem, bookItem2);
                }
                if (name2 == null) {
                    return 1;
                }
                int z = name.compareTo(name2);
                if (z != 0) {
                    int byNames = BookRepository2.compareSortNames(name, name2);
                    if (byNames != 0) {
                        return byNames;
                    }
                    return Long.compare(bookItem.getId(), bookItem2.getId());
                }
                Integer index = bookItem.getSeriesIndex();
                Integer index2 = bookItem2.getSeriesIndex();
                if (index == null) {
                    if (index2 != null) {
                        return -1;
                    }
                    return new TitleComparator2(bookRepository2, (byte) 3).compareByTitle(bookItem, bookItem2);
                }
                if (index2 == null) {
                    return 1;
                }
                int compareTo2 = index.compareTo(index2);
                if (compareTo2 != 0) {
                    return index.compareTo(index2);
                }
                Double weight = bookItem.getRating();
                Double weight2 = bookItem2.getRating();
                if (weight == null) {
                    if (weight2 != null) {
                        return -1;
                    }
                    return new TitleComparator2(bookRepository2, (byte) 3).compareByTitle(bookItem, bookItem2);
                }
                if (weight2 == null) {
                    return 1;
                }
                int compareTo3 = weight.compareTo(weight2);
                if (compareTo3 != 0) {
                    return weight.compareTo(weight2);
                }
                return new TitleComparator2(bookRepository2, (byte) 3).compareByTitle(bookItem, bookItem2);
            }
            case 1:
            case 2: {
                if (obj instanceof AppDatabase) {
                    // AppDatabase.getItemsFor sorts its shelf records with kind 1: those take the records' order below
                    return new EntryComparator(obj, (byte) 3).compare(o, o2);
                }
                // The non-DRM files (StorageRepository.sortEntries): KeyedComparator's kinds of the same numbers, by file
                // name (1) and the most recently accessed first (2).
                return new KeyedComparator(b).compare(o, o2);
            }
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                // The my-book list's author, publisher and label groups: TitleComparator2's kinds of the same numbers.
                return new TitleComparator2(obj, b).compare(o, o2);
            case 23:
                // Map entries of the book list's groups, in the order of their keys (the readings): TitleComparator2's kind 23.
                return new TitleComparator2(obj, b).compare(o, o2);
            default: {
                BookRecord bookRecord = (BookRecord) o;
                BookRecord bookRecord2 = (BookRecord) o2;
                AppDatabase appDatabase = (AppDatabase) obj;
                Long order = appDatabase.getLongValue(bookRecord.id);
                Long order2 = appDatabase.getLongValue(bookRecord2.id);
                String str = bookRecord.name;
                String toUpperCase = str == null ? null : str.toUpperCase();
                String str2 = bookRecord2.name;
                String toUpperCase2 = str2 == null ? null : str2.toUpperCase();
                if (toUpperCase == null) {
                    if (toUpperCase2 != null) {
                        return -1;
                    }
                    return order.compareTo(order2);
                }
                if (toUpperCase2 == null) {
                    return 1;
                }
                int compareTo4 = toUpperCase.compareTo(toUpperCase2);
                if (compareTo4 == 0) {
                    return order.compareTo(order2);
                }
                if (KanaTextUtils.isNullOrEmpty(toUpperCase)) {
                    return -1;
                }
                if (KanaTextUtils.isNullOrEmpty(toUpperCase2)) {
                    return 1;
                }

                String upperCase = toUpperCase.toUpperCase();
                String upperCase2 = toUpperCase2.toUpperCase();
                String substring = upperCase.substring(0, 1);
                String substring2 = upperCase2.substring(0, 1);
                // Single-byte initials sort before multi-byte ones; two multi-byte initials use locale collation
                boolean singleByte = substring.getBytes().length == 1;
                boolean singleByte2 = substring2.getBytes().length == 1;
                if (singleByte && singleByte2) {
                    return upperCase.compareTo(upperCase2);
                }
                if (singleByte) {
                    return -1;
                }
                if (singleByte2) {
                    return 1;
                }

                int seed = StringDecoder.seed();
                String encodedTag = seed * 5 % seed != 0
                        ? ClientStreamTracer$1.equals("\ud86e\udec4", 115)
                        : "\u001e\u0003";
                String languageTag = StringDecoder.decode(74, encodedTag);
                int seed2 = StringDecoder.seed();
                String encodedOther = (seed2 << 1) % seed2 != 0
                        ? ClientStreamTracer$1.equals("ssjwurfx|sb|{x", 98)
                        : "+)'->-*+";
                StringDecoder.decode(583, encodedOther);
                Locale locale;
                if (!DeviceUtil.hasLanguageTagSupport()) {
                    locale = new Locale(languageTag);
                } else {
                    locale = LocaleUtil.toLocale(languageTag);
                }
                RuleBasedCollator ruleBasedCollator = (RuleBasedCollator) Collator.getInstance(locale);
                return ruleBasedCollator.compare(upperCase, upperCase2);
            }
        }
    }
}
