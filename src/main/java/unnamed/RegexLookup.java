/*
 * Builds, per mode, an ordered table of named compiled regexes and a string replacement table,
 * then answers which name's regex fully matches a given input. The constructor fills both maps:
 * mode 1 through StringDecoder and TextFormatter.putPattern, any other mode through
 * ClientStreamTracer$1.equals and ViewHelpers.putPattern. loadPatterns adds one more entry to the
 * same map afterwards, choosing its branch by whether mode is 0. findMatchingKey then scans the
 * map in insertion order. Three static helpers sort titles by their first character and do not use
 * any instance state.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import util001.framework.init.BA;

/**
 * Holds named regex patterns and a replacement table; the mode picks which
 * string source fills them.
 */
public final class RegexLookup {
   /**
    * Chooses which branch runs in the constructor (1 versus anything else) and in the two instance
    * methods (0 versus anything else); it is fixed for the object's life.
    */
   public final byte mode;
   /**
    * Insertion order is what findMatchingKey walks, so an earlier entry wins over a later one when
    * both match.
    */
   public final LinkedHashMap patterns;
   /**
    * Filled by the constructor with string pairs; nothing shown here reads it back.
    */
   public final HashMap replacements;

   /**
    * Values other than 1, including 0, take the default branch.
    */
   public RegexLookup(byte mode) {
      this.mode = mode;
      switch(mode) {
      case 1:
         int seed1 = StringDecoder.seed();
         // The decoded string is not kept. Every conditional of this form throws
         // ArithmeticException when its divisor is zero, so a zero seed here aborts construction.
         StringDecoder.decode(50, seed1 * 2 % seed1 != 0?StringDecoder.decode(27, ""):"");
         LinkedHashMap patternMap = new LinkedHashMap();
         this.patterns = patternMap;
         int seed2 = StringDecoder.seed();
         String key1 = StringDecoder.decode(-37, seed2 * 3 % seed2 != 0?StringDecoder.decode(21, ""):"");
         int seed3 = StringDecoder.seed();
         // The int returned by putPattern becomes the divisor in the next key's conditional, so
         // these calls form a chain that must run in this order; a zero result throws at the
         // following line.
         int result1 = TextFormatter.putPattern(3, seed3 * 4 % seed3 == 0?"":ClientStreamTracer$1.equals("", 60), key1, patternMap);
         String key2 = StringDecoder.decode(89, result1 * 5 % result1 != 0?StringDecoder.decode(122, ""):"");
         int seed4 = StringDecoder.seed();
         int result2 = TextFormatter.putPattern(18, seed4 * 5 % seed4 == 0?"":StringDecoder.decode(117, ""), key2, patternMap);
         String key3 = StringDecoder.decode(4, result2 * 5 % result2 != 0?ClientStreamTracer$1.equals("", 87):"");
         int seed5 = StringDecoder.seed();
         int result3 = TextFormatter.putPattern(6, seed5 * 2 % seed5 == 0?"":ClientStreamTracer$1.equals("", 6), key3, patternMap);
         String key4 = StringDecoder.decode(297, result3 * 4 % result3 == 0?"":ClientStreamTracer$1.equals("", 64));
         int seed6 = StringDecoder.seed();
         int result4 = TextFormatter.putPattern(104, seed6 * 3 % seed6 == 0?"":StringDecoder.decode(50, ""), key4, patternMap);
         String key5 = StringDecoder.decode(169, result4 * 4 % result4 == 0?"":StringDecoder.decode(35, ""));
         int seed7 = StringDecoder.seed();
         int result5 = TextFormatter.putPattern(24, seed7 * 3 % seed7 != 0?ClientStreamTracer$1.equals("", 5):"", key5, patternMap);
         String key6 = StringDecoder.decode(925, result5 * 3 % result5 == 0?"":StringDecoder.decode(30, ""));
         int seed8 = StringDecoder.seed();
         int result6 = TextFormatter.putPattern(15, seed8 * 2 % seed8 != 0?StringDecoder.decode(68, ""):"", key6, patternMap);
         String key7 = StringDecoder.decode(12, result6 * 5 % result6 == 0?"":StringDecoder.decode(111, ""));
         int seed9 = StringDecoder.seed();
         int result7 = TextFormatter.putPattern(1575, seed9 * 2 % seed9 != 0?StringDecoder.decode(106, ""):"", key7, patternMap);
         String key8 = StringDecoder.decode(-29, result7 * 2 % result7 == 0?"":StringDecoder.decode(118, ""));
         int seed10 = StringDecoder.seed();
         int result8 = TextFormatter.putPattern(63, seed10 * 2 % seed10 == 0?"":ClientStreamTracer$1.equals("", 122), key8, patternMap);
         String key9 = StringDecoder.decode(46, result8 * 2 % result8 != 0?StringDecoder.decode(10, ""):"");
         int seed11 = StringDecoder.seed();
         // When the remainder is zero this call passes BA.YA rather than the empty string used by
         // its neighbours.
         int result9 = TextFormatter.putPattern(-7, seed11 * 2 % seed11 == 0?BA.YA:StringDecoder.decode(9, ""), key9, patternMap);
         String key10 = StringDecoder.decode(214, result9 * 4 % result9 != 0?StringDecoder.decode(24, ""):"");
         int seed12 = StringDecoder.seed();
         // The last entry is compiled and stored directly rather than through putPattern, so an
         // invalid regex throws PatternSyntaxException here.
         patternMap.put(key10, Pattern.compile(StringDecoder.decode(23, seed12 * 2 % seed12 == 0?"":ClientStreamTracer$1.equals("", 50))));
         HashMap replacementMap = new HashMap();
         this.replacements = replacementMap;
         // Every put uses the same key, so each one overwrites the previous entry and the map ends
         // with a single entry.
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         replacementMap.put("", "");
         // Returning here keeps case 1 from falling through into default, which assigns the same
         // final fields again.
         return;
      default:
         // The default branch takes its seeds from ClientStreamTracer$1.equals() instead of
         // StringDecoder.seed(), but repeats the same chain of key, putPattern result and divisor.
         int seed13 = ClientStreamTracer$1.equals();
         ClientStreamTracer$1.equals(seed13 * 3 % seed13 == 0?"":StringDecoder.decode(94, ""), 1365);
         LinkedHashMap defaultPatterns = new LinkedHashMap();
         this.patterns = defaultPatterns;
         int seed14 = ClientStreamTracer$1.equals();
         String key11 = ClientStreamTracer$1.equals(seed14 * 5 % seed14 == 0?"":StringDecoder.decode(14, ""), 103);
         int seed15 = ClientStreamTracer$1.equals();
         // ViewHelpers.putPattern plays the role TextFormatter.putPattern plays in case 1, and its
         // result is the divisor at the next line.
         int result10 = ViewHelpers.putPattern(-116, seed15 * 3 % seed15 == 0?"":ClientStreamTracer$1.equals("", 112), key11, defaultPatterns);
         String key12 = ClientStreamTracer$1.equals(result10 * 5 % result10 == 0?"":ClientStreamTracer$1.equals(BA.UA, 82), 6);
         int seed16 = ClientStreamTracer$1.equals();
         int result11 = ViewHelpers.putPattern(1323, seed16 * 3 % seed16 == 0?"":ClientStreamTracer$1.equals("", 69), key12, defaultPatterns);
         String key13 = ClientStreamTracer$1.equals(result11 * 2 % result11 == 0?"":ClientStreamTracer$1.equals("", 51), 44);
         int seed17 = ClientStreamTracer$1.equals();
         // A zero remainder selects BA.SB here; some other calls in this branch pick BA.JA or
         // BA.IB instead of the empty string.
         int result12 = ViewHelpers.putPattern(87, seed17 * 4 % seed17 == 0?BA.SB:StringDecoder.decode(22, ""), key13, defaultPatterns);
         String key14 = ClientStreamTracer$1.equals(result12 * 5 % result12 == 0?"":StringDecoder.decode(59, ""), 64);
         int seed18 = ClientStreamTracer$1.equals();
         int result13 = ViewHelpers.putPattern(1403, seed18 * 5 % seed18 != 0?ClientStreamTracer$1.equals("", 93):BA.JA, key14, defaultPatterns);
         String key15 = ClientStreamTracer$1.equals(result13 * 3 % result13 == 0?"":ClientStreamTracer$1.equals("", 20), 100);
         int seed19 = ClientStreamTracer$1.equals();
         int result14 = ViewHelpers.putPattern(5, seed19 * 2 % seed19 == 0?"":StringDecoder.decode(50, ""), key15, defaultPatterns);
         String key16 = ClientStreamTracer$1.equals(result14 * 4 % result14 == 0?"":StringDecoder.decode(8, ""), 14);
         int seed20 = ClientStreamTracer$1.equals();
         int result15 = ViewHelpers.putPattern(-81, seed20 * 4 % seed20 == 0?"":ClientStreamTracer$1.equals("", 84), key16, defaultPatterns);
         String key17 = ClientStreamTracer$1.equals(result15 * 4 % result15 != 0?ClientStreamTracer$1.equals("", 105):"", 3);
         int seed21 = ClientStreamTracer$1.equals();
         int result16 = ViewHelpers.putPattern(80, seed21 * 5 % seed21 != 0?ClientStreamTracer$1.equals("", 120):BA.IB, key17, defaultPatterns);
         String key18 = ClientStreamTracer$1.equals(result16 * 5 % result16 == 0?"":ClientStreamTracer$1.equals("", 73), 143);
         int seed22 = ClientStreamTracer$1.equals();
         int result17 = ViewHelpers.putPattern(-21, seed22 * 4 % seed22 == 0?"":ClientStreamTracer$1.equals("", 113), key18, defaultPatterns);
         String key19 = ClientStreamTracer$1.equals(result17 * 2 % result17 == 0?"":ClientStreamTracer$1.equals("", 67), 23);
         int seed23 = ClientStreamTracer$1.equals();
         int result18 = ViewHelpers.putPattern(54, seed23 * 2 % seed23 == 0?"":ClientStreamTracer$1.equals("", 10), key19, defaultPatterns);
         String key20 = ClientStreamTracer$1.equals(result18 * 3 % result18 == 0?"":StringDecoder.decode(48, ""), 2);
         int seed24 = ClientStreamTracer$1.equals();
         // As in case 1, the final pattern bypasses the helper and is put directly.
         defaultPatterns.put(key20, Pattern.compile(ClientStreamTracer$1.equals(seed24 * 3 % seed24 == 0?"":StringDecoder.decode(19, ""), 3)));
         HashMap defaultReplacements = new HashMap();
         this.replacements = defaultReplacements;
         // The same single-key overwriting applies, leaving one entry.
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
         defaultReplacements.put("", "");
      }
   }

   /**
    * Adds one entry to the map the constructor built, so it is meant to run after construction. If
    * the key is already present, the regex is replaced but the key keeps its original position in
    * iteration order.
    */
   public final void loadPatterns() {
      byte currentMode = this.mode;
      Map patternMap = this.patterns;
      // Branches on mode 0 rather than the constructor's mode 1, so an object built with mode 1
      // takes the default branch here.
      switch(currentMode) {
      case 0:
         int seed1 = StringDecoder.seed();
         String key = StringDecoder.decode(3, seed1 * 2 % seed1 == 0?"":StringDecoder.decode(106, ""));
         int seed2 = StringDecoder.seed();
         String regex = StringDecoder.decode(117, seed2 * 3 % seed2 == 0?"":StringDecoder.decode(15, ""));
         // Pattern.compile throws PatternSyntaxException if the decoded regex is invalid, and then
         // the map is left unchanged.
         patternMap.put(key, Pattern.compile(regex));
         return;
      default:
         int seed3 = ClientStreamTracer$1.equals();
         String defaultKey = ClientStreamTracer$1.equals(seed3 * 3 % seed3 == 0?"":ClientStreamTracer$1.equals("", 47), -39);
         int seed4 = ClientStreamTracer$1.equals();
         String defaultRegex = ClientStreamTracer$1.equals(seed4 * 3 % seed4 == 0?"":ClientStreamTracer$1.equals("", 51), 181);
         patternMap.put(defaultKey, Pattern.compile(defaultRegex));
      }
   }

   /** Returns the key of the first pattern that fully matches the input, or null. */
   public final String findMatchingKey(String input) {
      // Both branches below run the same scan; only the local names differ.
      byte currentMode = this.mode;
      String matchedKey = null;
      // An empty map skips both loops and leaves matchedKey null.
      LinkedHashMap patternMap = this.patterns;
      switch(currentMode) {
      case 0:
         Iterator iterator = patternMap.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // matches() requires the whole input to match, not a substring; with patterns a.* then
            // .* in that order, input abc returns the first key.
            if(((Pattern)entry.getValue()).matcher(input).matches()) {
               matchedKey = (String)entry.getKey();
               return matchedKey;
            }
         }

         // Reached only when no pattern matched, so the result is null.
         return matchedKey;
      default:
         Iterator defaultIterator = patternMap.entrySet().iterator();

         while(defaultIterator.hasNext()) {
            Map.Entry defaultEntry = (Map.Entry)defaultIterator.next();
            if(((Pattern)defaultEntry.getValue()).matcher(input).matches()) {
               matchedKey = (String)defaultEntry.getKey();
               return matchedKey;
            }
         }

         return matchedKey;
      }
   }

   /** A title with nothing to index it by. */
   public static boolean matchesInitialPattern(String title) {
      // trim removes characters up to U+0020, so a title of three spaces counts as empty, while
      // one made only of U+3000 does not and returns false.
      return title == null || title.trim().isEmpty();
   }

   /** The index key of a title that begins with a Latin letter or a digit (the letter upper-cased), or null. */
   public static String normalizeInitial(String title) {
      // Null and empty titles both return null before charAt can throw.
      if (title == null || title.isEmpty()) {
         return null;
      }
      char first = title.charAt(0);
      // The 0x80 bound limits keys to ASCII letters and digits. For example, apple gives A and
      // 9lives gives 9, while élan gives null because é is 0xE9, and a title with a leading space
      // gives null because a space is neither.
      if (first < 0x80 && Character.isLetterOrDigit(first)) {
         return String.valueOf(Character.toUpperCase(first));
      }
      return null;
   }

   /** A title that begins with neither a letter nor a digit. */
   public static boolean isSymbolStart(String title) {
      // codePointAt reads a surrogate pair as one character, so a supplementary letter counts as a
      // letter. Because normalizeInitial stops at ASCII, élan is neither symbol-start nor given an
      // initial key.
      return title == null || title.isEmpty() || !Character.isLetterOrDigit(title.codePointAt(0));
   }
}
