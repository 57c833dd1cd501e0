/*
 * Bundles many unrelated orderings into one Comparator, where the byte variant fixed at
 * construction selects the branch of compare that runs and so the type its arguments are cast to.
 * Most branches order BookItem objects by title, sort key, date, count, rating, country or volume
 * number, with ids as the last tie-break. Other branches order file wrappers, Google Play services
 * Scopes, int arrays, map entries, views and plain Comparables. Several branches hand the core
 * text or rating comparison to static helpers on BaseBookListView and BookRepository2. Callers
 * must pass elements of the type the variant expects, since each branch casts without checking.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;

public final class TitleComparator2 implements Comparator {
   /**
    * Shared instances for variant 0 (file wrappers, longest first) and variant 1 (scope URIs); any
    * other ordering needs a new instance.
    */
   public static final TitleComparator2 DEFAULT = new TitleComparator2((byte) 0);
   public static final TitleComparator2 ALTERNATE = new TitleComparator2((byte) 1);
   /**
    * Selects the branch in compare; 11, 12 and any value without its own case fall through to the
    * volume-number default.
    */
   public final byte variant;

   public TitleComparator2(byte variant) {
      this.variant = variant;
   }

   /**
    * Only the variant is kept, so instances built with either constructor behave the same for the
    * same variant.
    */
   public TitleComparator2(Object owner, byte variant) {
      this.variant = variant;
   }

   /**
    * Orders books by upper-cased title with null titles first and the id as the last tie-break.
    * Example: titles "apple" and "APPLE" both become "APPLE", compareTo gives 0, so the result is
    * Long.compare of the two ids.
    */
   public final int compareByTitle(BookItem a, BookItem b) {
      String title1 = a.getTitle() == null ? null : a.getTitle().toUpperCase();
      String title2 = b.getTitle() == null ? null : b.getTitle().toUpperCase();
      if (title1 == null) {
         return title2 == null ? Long.compare(a.getId(), b.getId()) : -1;
      }
      if (title2 == null) {
         return 1;
      }

      // BookRepository2.compareStrings is consulted only when the upper-cased titles differ; equal
      // titles go straight to the id tie-break.
      if (title1.compareTo(title2) != 0) {
         int major = BookRepository2.compareSortNames(title1, title2);
         if (major != 0) {
            return major;
         }
      }

      // Reached when the titles match ignoring case or the helper reports them equal, so two books
      // tie only when their ids also match.
      return Long.compare(a.getId(), b.getId());
   }

   @Override
   public final int compare(Object first, Object second) {
      // Each case casts both arguments to the type its variant expects; an argument of another
      // type throws ClassCastException.
      switch (this.variant) {
         case 0:
            FileWrapper docFile1 = (FileWrapper) first;
            FileWrapper docFile2 = (FileWrapper) second;
            // Longer files sort first: lengths 100 and 300 give 300 - 100 = 200, a positive
            // result, so the 100-byte file goes after.
            return (int) (docFile2.length() - docFile1.length());
         case 1:
            Scope scope1 = (Scope) first;
            Scope scope2 = (Scope) second;
            return scope1.getScopeUri().compareTo(scope2.getScopeUri());
         case 2:
            int[] count1 = (int[]) first;
            int[] count2 = (int[]) second;
            // Ascending by the first element, so each array needs at least one element.
            return count1[0] - count2[0];
         case 3:
            return this.compareByTitle((BookItem) first, (BookItem) second);
         case 4:
            BookItem book1a = (BookItem) first;
            BookItem book2a = (BookItem) second;
            Integer srcOf4a = book1a.getOrder();
            Integer srcOf4b = book2a.getOrder();
            // Books without an order value come before those with one; two missing values count as
            // equal.
            if (srcOf4a == null) {
               return srcOf4b == null ? 0 : -1;
            } else if (srcOf4b == null) {
               return 1;
            } else {
               return srcOf4a.compareTo(srcOf4b);
            }
         case 5:
            Map.Entry entry1 = (Map.Entry) first;
            Map.Entry entry2 = (Map.Entry) second;
            return ((String) entry1.getKey()).compareTo((String) entry2.getKey());
         case 6:
            BookItem book1b = (BookItem) first;
            BookItem book2b = (BookItem) second;
            String up1 = book1b.getSortKey() == null ? null : book1b.getSortKey().toUpperCase();
            String up2 = book2b.getSortKey() == null ? null : book2b.getSortKey().toUpperCase();
            if (up1 == null) {
               // Sort keys are compared ignoring case with null keys first; equal keys and two
               // null keys fall back to the date, newest first because the arguments are swapped.
               // Both dates must be non-null on these paths.
               return up2 == null ? book2b.getDate().compareTo(book1b.getDate()) : -1;
            } else if (up2 == null) {
               return 1;
            } else {
               int cmp = up1.compareTo(up2);
               return cmp == 0 ? book2b.getDate().compareTo(book1b.getDate()) : up1.compareTo(up2);
            }
         case 7:
            IndexedBounds bounds1 = (IndexedBounds) first;
            IndexedBounds bounds2 = (IndexedBounds) second;
            return bounds1.index - bounds2.index;
         case 8:
            BookEntry4 io1 = (BookEntry4) first;
            BookEntry4 io2 = (BookEntry4) second;
            // Primary name ignoring case, then secondary name ignoring case; both names must be
            // non-null.
            int cmp = io1.primaryName.toUpperCase().compareTo(io2.primaryName.toUpperCase());
            return cmp == 0
                    ? io1.secondaryName.toUpperCase().compareTo(io2.secondaryName.toUpperCase())
                    : io1.primaryName.toUpperCase().compareTo(io2.primaryName.toUpperCase());
         case 9:
            String s1 = (String) first;
            String s2 = (String) second;
            // Characters are compared from index 4 onward, skipping the first four, and the
            // shorter string wins when the compared part matches. Example: "abcdX" and "wxyzA"
            // first differ at index 4, where 'X' > 'A', so the result is 1 even though 'a' < 'w'.
            int minLen = Math.min(s1.length(), s2.length());

            for (int i = 4; i < minLen; i++) {
               char c1 = s1.charAt(i);
               char c2 = s2.charAt(i);
               if (c1 != c2) {
                  if (c1 < c2) {
                     return -1;
                  }

                  return 1;
               }
            }

            // Strings of length 4 or less never enter the loop, so they are ordered by length
            // alone.
            int len1 = s1.length();
            int len2 = s2.length();
            if (len1 == len2) {
               return 0;
            } else if (len1 < len2) {
               return -1;
            } else {
               return 1;
            }
         case 10:
            View view1 = (View) first;
            View view2 = (View) second;
            float elev1 = androidx.core.view.ViewCompat.getElevation(view1);
            float elev2 = androidx.core.view.ViewCompat.getElevation(view2);
            // Higher elevation sorts first.
            if (elev1 > elev2) {
               return -1;
            }

            if (elev1 < elev2) {
               return 1;
            }

            return 0;
         case 13:
            Comparable cb1 = (Comparable) first;
            Comparable cb2 = (Comparable) second;
            return cb1.compareTo(cb2);
         case 14:
            Map.Entry ee1 = (Map.Entry) first;
            Map.Entry ee2 = (Map.Entry) second;
            // Map entries ordered by their String keys using the traditional Chinese title
            // comparison.
            return BaseBookListView.compareTitlesTraditionalChinese((String) ee1.getKey(), (String) ee2.getKey());
         case 15:
            Map.Entry tt1 = (Map.Entry) first;
            Map.Entry tt2 = (Map.Entry) second;
            // Map entries ordered by their String keys using compareTitles.
            return BaseBookListView.compareTitles((String) tt1.getKey(), (String) tt2.getKey());
         case 16:
            Map.Entry w1 = (Map.Entry) first;
            Map.Entry w2 = (Map.Entry) second;
            // Same ordering as variant 14.
            return BaseBookListView.compareTitlesTraditionalChinese((String) w1.getKey(), (String) w2.getKey());
         case 17:
            Map.Entry s1a = (Map.Entry) first;
            Map.Entry s2a = (Map.Entry) second;
            // Same ordering as variant 15.
            return BaseBookListView.compareTitles((String) s1a.getKey(), (String) s2a.getKey());
         case 18:
            Map.Entry b1 = (Map.Entry) first;
            Map.Entry b2 = (Map.Entry) second;
            return BaseBookListView.compareTitles((String) b1.getKey(), (String) b2.getKey());
         case 19:
            BookItem bk1 = (BookItem) first;
            BookItem bk2 = (BookItem) second;
            // Books ordered by passing their raw titles to compareTitles.
            return BaseBookListView.compareTitles(bk1.getTitle(), bk2.getTitle());
         case 20:
            BookItem left = (BookItem) first;
            BookItem right = (BookItem) second;
            // Each book's author groups are parsed and their labels joined into one string, and
            // the two strings are compared first.
            BookAuthor[] lAuthors = BookAuthor.parseGroups(left);
            StringBuilder lSb = new StringBuilder();
            for (BookAuthor a : lAuthors) {
               lSb.append(a.label);
            }
            String lStr = lSb.toString();

            BookAuthor[] rAuthors = BookAuthor.parseGroups(right);
            StringBuilder rSb = new StringBuilder();
            for (BookAuthor ra : rAuthors) {
               rSb.append(ra.label);
            }
            String rStr = rSb.toString();

            cmp = lStr.compareTo(rStr);
            if (cmp != 0) {
               return cmp;
            } else {
               // With equal author strings, a missing rating sorts first, then ratings in numeric
               // order; equal or both-missing ratings go on to compareByRating and finally the id.
               Double leftRating = left.getRating();
               Double rightRating = right.getRating();
               if (leftRating == null) {
                  if (rightRating != null) {
                     return -1;
                  }
               } else if (rightRating == null) {
                  return 1;
               } else if (leftRating.compareTo(rightRating) != 0) {
                  return leftRating.compareTo(rightRating);
               }

               cmp = BaseBookListView.compareByRating(left, right);
               return cmp == 0 ? Long.compare(left.getId(), right.getId()) : cmp;
            }
         case 21:
            BookItem bb1 = (BookItem) first;
            BookItem bb2 = (BookItem) second;
            // Newest date first, then compareByCount with the arguments swapped to reverse its
            // order, then compareByRating in normal order, then ascending id.
            cmp = bb2.getDate().compareTo(bb1.getDate());
            if (cmp == 0) {
               cmp = BaseBookListView.compareByCount(bb2, bb1);
               if (cmp == 0) {
                  cmp = BaseBookListView.compareByRating(bb1, bb2);
                  if (cmp == 0) {
                     cmp = Long.compare(bb1.getId(), bb2.getId());
                  }
               }
            }

            return cmp;
         case 22:
            BookItem sb1 = (BookItem) first;
            BookItem sb2 = (BookItem) second;
            long size1 = sb1.getSize();
            long size2 = sb2.getSize();
            // A size of -1 puts the book first; two such books are ordered newest date first, with
            // null dates last.
            if (size1 == -1L) {
               if (size2 == -1L) {
                  Date d1 = sb1.getDate();
                  Date d2 = sb2.getDate();
                  return d1 == null ? (d2 == null ? 0 : 1) : (d2 == null ? -1 : d2.compareTo(d1));
               }

               return -1;
            } else if (size2 == -1L) {
               return 1;
            } else {
               // Books that both have a size are ordered by their order value, nulls first; the
               // sizes themselves are never compared.
               Integer sz1 = sb1.getOrder();
               Integer sz2 = sb2.getOrder();
               return sz1 != null ? (sz2 != null ? sz1.compareTo(sz2) : 1) : (sz2 == null ? 0 : -1);
            }
         case 23:
            Map.Entry y1 = (Map.Entry) first;
            Map.Entry y2 = (Map.Entry) second;
            return ((String) y1.getKey()).compareTo((String) y2.getKey());
         case 24:
            BookItem book1c = (BookItem) first;
            BookItem book2c = (BookItem) second;
            // Books without a sort date go last, the opposite of the null handling in most other
            // branches; dated books run newest first.
            Date sortDate1 = BaseBookListView.getSortDate(book1c);
            Date sortDate2 = BaseBookListView.getSortDate(book2c);
            if (sortDate1 == null) {
               if (sortDate2 != null) {
                  return 1;
               }
            } else if (sortDate2 == null) {
               return -1;
            }

            // If sortDate1 is null here, sortDate2 is null too, so the date step is skipped; ties
            // then go to getDate, newest first, and then to the higher id first.
            int dateCmp = sortDate1 == null ? 0 : sortDate2.compareTo(sortDate1);
            if (dateCmp == 0) {
               dateCmp = book2c.getDate().compareTo(book1c.getDate());
               if (dateCmp == 0) {
                  dateCmp = Long.compare(book2c.getId(), book1c.getId());
               }
            }

            return dateCmp;
         case 25:
            BookItem lb1 = (BookItem) first;
            BookItem lb2 = (BookItem) second;
            int cnt1 = lb1.getCount();
            int cnt2 = lb2.getCount();
            // Higher count first, then ascending id. Example: counts 5 and 9 give
            // Integer.compare(9, 5) = 1, so the book with 5 goes after.
            return cnt1 == cnt2
                    ? Long.compare(lb1.getId(), lb2.getId())
                    : Integer.compare(cnt2, cnt1);
         case 26:
            BookItem ab1 = (BookItem) first;
            BookItem ab2 = (BookItem) second;
            String country1 = ab1.getCountry();
            String country2 = ab2.getCountry();
            // Books without a country come first; two without a country, or two with the same
            // country, are ordered by compareByCount, then compareByRating, then id.
            if (country1 == null) {
               if (country2 == null) {
                  cmp = BaseBookListView.compareByCount(ab1, ab2);
                  if (cmp == 0) {
                     cmp = BaseBookListView.compareByRating(ab1, ab2);
                  }

                  return cmp == 0 ? Long.compare(ab1.getId(), ab2.getId()) : cmp;
               }
               cmp = -1;
               return cmp == 0 ? Long.compare(ab1.getId(), ab2.getId()) : cmp;
            }
            if (country2 == null) {
               cmp = 1;
               return cmp == 0 ? Long.compare(ab1.getId(), ab2.getId()) : cmp;
            }
            cmp = country1.compareTo(country2);
            if (cmp == 0) {
               cmp = BaseBookListView.compareByCount(ab1, ab2);
               if (cmp == 0) {
                  cmp = BaseBookListView.compareByRating(ab1, ab2);
               }
            }
            return cmp == 0 ? Long.compare(ab1.getId(), ab2.getId()) : cmp;
         case 27:
            BookItem cb3a = (BookItem) first;
            BookItem cb3b = (BookItem) second;
            String t3a = cb3a.getTitle() == null ? null : cb3a.getTitle().toUpperCase();
            String t3b = cb3b.getTitle() == null ? null : cb3b.getTitle().toUpperCase();
            if (t3a == null) {
               return t3b == null ? Long.compare(cb3a.getId(), cb3b.getId()) : -1;
            } else if (t3b == null) {
               return 1;
            } else {
               int t3cmp = t3a.compareTo(t3b);
               if (t3cmp != 0) {
                  // Same null handling as compareByTitle, but the title step uses
                  // BaseBookListView.compareTitles.
                  int round1 = BaseBookListView.compareTitles(t3a, t3b);
                  if (round1 != 0) {
                     return round1;
                  }
               }
               // Reached when the upper-cased titles are equal or compareTitles returns 0.
               return Long.compare(cb3a.getId(), cb3b.getId());
            }
         case 28:
            BookItem cb4a = (BookItem) first;
            BookItem cb4b = (BookItem) second;
            // Sort keys compared ignoring case with plain compareTo and null keys first; unlike
            // variant 6, ties fall to the id rather than the date.
            String t4a = cb4a.getSortKey() == null ? null : cb4a.getSortKey().toUpperCase();
            String t4b = cb4b.getSortKey() == null ? null : cb4b.getSortKey().toUpperCase();
            if (t4a == null) {
               return t4b == null ? Long.compare(cb4a.getId(), cb4b.getId()) : -1;
            } else if (t4b == null) {
               return 1;
            } else {
               int t4cmp = t4a.compareTo(t4b);
               if (t4cmp != 0) {
                  return t4cmp;
               }
               return Long.compare(cb4a.getId(), cb4b.getId());
            }
         default:
            BookItem n1 = (BookItem) first;
            BookItem n2 = (BookItem) second;
            // parseVolumeNumber gives null for a book without a volume number; each title must be
            // non-null and non-empty, because its first character is taken.
            Integer num1 = BaseBookListView.parseVolumeNumber(n1);
            Integer num2 = BaseBookListView.parseVolumeNumber(n2);
            boolean hasVol1 = num1 != null;
            boolean hasVol2 = num2 != null;
            String title1 = n1.getTitle().toUpperCase();
            String title2 = n2.getTitle().toUpperCase();
            String init1 = title1.substring(0, 1);
            String init2 = title2.substring(0, 1);
            // getBytes uses the platform default charset, so whether an initial counts as one byte
            // depends on that charset; under UTF-8 only ASCII initials pass.
            boolean dbEng1 = 1 == init1.getBytes().length;
            boolean dbEng2 = 1 == init2.getBytes().length;
            // titles with a single-byte initial and no volume number sort first
            boolean eng1 = !hasVol1 && dbEng1;
            boolean eng2 = !hasVol2 && dbEng2;

            // Three groups in order: titles with a single-byte initial and no volume, in plain
            // compareTo order; then books with volumes, by number and then traditional Chinese
            // title order; then the rest, by traditional Chinese title order. Example: two books
            // with volumes 3 and 7 give -1 before their titles are read.
            if (eng1 == eng2) {
               if (eng1) {
                  return title1.compareTo(title2);
               }
               return hasVol1 == hasVol2
                       ? (hasVol1
                       ? ((num1 > num2)
                       ? 1
                       : ((num1 >= num2)
                       ? BaseBookListView.compareTitlesTraditionalChinese(title1, title2)
                       : -1))
                       : BaseBookListView.compareTitlesTraditionalChinese(title1, title2))
                       : (hasVol1 ? -1 : 1);
            }
            // In a mixed pair, the title with a single-byte initial and no volume sorts first.
            if (eng1) {
               return -1;
            }
            return 1;
      }
   }
}
