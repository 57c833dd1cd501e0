/*
 * Decides which direction a character sequence starts and ends in, and wraps it for display in a
 * left-to-right or right-to-left context. getEntryDirection and getExitDirection walk the text
 * through a BidiIterator. They map each character to a java.lang.Character directionality class
 * and track explicit embedding levels as they go. Each returns -1 for left-to-right, 1 for
 * right-to-left and 0 when nothing decides. unicodeWrap combines those results with the BidiTypes
 * heuristics to pick marks placed before and after the text. When the text's direction differs
 * from the context, it also brackets the text with an embedding and a pop.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
  /**
   * Direction of the surrounding text, fixed per instance; unicodeWrap compares each sequence's
   * judged direction against it.
   */
  public final boolean isRtlContext;
  public static final String EMPTY_ENTRY;
  public static final String EMPTY_EXIT;
  public static final BidiFormatter DEFAULT_LTR_INSTANCE;
  public static final BidiFormatter DEFAULT_RTL_INSTANCE;

  public BidiFormatter(boolean isRtlContext) {
    BookshelfSetCallbackLibraryParts heuristic = BidiTypes.ltrHeuristic;
    this.isRtlContext = isRtlContext;
  }

  // Scans forward until a strong character fixes the direction, tracking embedding levels.
  public static int getEntryDirection(CharSequence sequence) {
    // A strong character at level 0 returns at once, -1 for left-to-right and 1 for right-to-left;
    // inside an embedding it only records the level and stops, so the enclosing embedding decides.
    // Example: RLE then 'a' gives level 1 and lastNonEmptyLevel 1, then 'a' sets
    // firstNonEmptyLevel to 1, the loop ends and the method returns 1.
    BidiIterator iterator = new BidiIterator(sequence);
    iterator.position = 0;
    int firstNonEmptyLevel = 0;
    int lastNonEmptyLevel = 0;
    int level = 0;

    while (iterator.position < iterator.end && firstNonEmptyLevel == 0) {
      CharSequence text = iterator.text;
      char current = text.charAt(iterator.position);
      iterator.lastChar = current;
      byte directionality;
      // A high surrogate starts a supplementary code point, so the position skips both chars and
      // the class comes from the whole code point.
      if (Character.isHighSurrogate(current)) {
        int codePoint = Character.codePointAt(text, iterator.position);
        iterator.position = Character.charCount(codePoint) + iterator.position;
        directionality = Character.getDirectionality(codePoint);
      } else {
        iterator.position = iterator.position + 1;
        char last = iterator.lastChar;
        // Chars below U+0700 take their class from the table; all others ask
        // Character.getDirectionality.
        if (last < '\u0700') {
          directionality = BidiIterator.DIRECTIONALITY_TABLE[last];
        } else {
          directionality = Character.getDirectionality(last);
        }
      }

      switch (directionality) {
        case 0:
          if (level == 0) {
            return -1;
          }
          firstNonEmptyLevel = level;
          break;
        case 1:
        case 2:
          if (level == 0) {
            return 1;
          }
          firstNonEmptyLevel = level;
          break;
        // Boundary neutrals (class 9) are skipped without ending the scan.
        case 9:
          break;
        // LRE and LRO (14, 15) open a left-to-right level, RLE and RLO (16, 17) open a
        // right-to-left one, and PDF (18) pops a level and clears the pending direction.
        case 14:
        case 15:
          level++;
          lastNonEmptyLevel = -1;
          break;
        case 16:
        case 17:
          level++;
          lastNonEmptyLevel = 1;
          break;
        case 18:
          level--;
          lastNonEmptyLevel = 0;
          break;
        // Any other class ends the scan only inside an embedding; at level 0 it stores 0 and the
        // loop goes on.
        default:
          firstNonEmptyLevel = level;
          break;
      }
    }

    // Still 0 means the text ran out before any deciding character, so the direction is unknown.
    if (firstNonEmptyLevel == 0) {
      return 0;
    }
    // Nonzero means the last control seen opened an embedding, whose direction wins; only after a
    // PDF does the backward walk run.
    if (lastNonEmptyLevel != 0) {
      return lastNonEmptyLevel;
    }

    // Walks back to find the embedding that opened the first non-empty level.
    while (iterator.position > 0) {
      switch (iterator.previousDirectionality()) {
        case 14:
        case 15:
          // Meeting an opening control at the recorded level identifies the embedding that holds
          // the first deciding character; other opening controls just lower the level.
          if (firstNonEmptyLevel == level) {
            return -1;
          }
          level--;
          break;
        case 16:
        case 17:
          if (firstNonEmptyLevel == level) {
            return 1;
          }
          level--;
          break;
        case 18:
          level++;
          break;
        default:
          break;
      }
    }
    return 0;
  }

  // Scans backward from the end for the direction of the last strong character.
  public static int getExitDirection(CharSequence sequence) {
    BidiIterator iterator = new BidiIterator(sequence);
    // Starting at the end and moving backward, PDF raises the level because it closes an embedding
    // seen from its end, and each opening control lowers it again.
    iterator.position = iterator.end;
    int level = 0;
    int lastNonEmptyLevel = 0;

    while (iterator.position > 0) {
      byte directionality = iterator.previousDirectionality();
      switch (directionality) {
        case 0:
          // At level 0 a strong character decides at once; deeper, only the rightmost such level
          // is kept so its opening control can be matched later.
          if (level == 0) {
            return -1;
          }
          if (lastNonEmptyLevel == 0) {
            lastNonEmptyLevel = level;
          }
          break;
        case 1:
        case 2:
          if (level == 0) {
            return 1;
          }
          if (lastNonEmptyLevel == 0) {
            lastNonEmptyLevel = level;
          }
          break;
        case 9:
          break;
        case 14:
        case 15:
          // Reaching the opening control of the embedding that held the last deciding character
          // returns that embedding's direction.
          if (lastNonEmptyLevel == level) {
            return -1;
          }
          level--;
          break;
        case 16:
        case 17:
          if (lastNonEmptyLevel == level) {
            return 1;
          }
          level--;
          break;
        case 18:
          level++;
          break;
        default:
          if (lastNonEmptyLevel == 0) {
            lastNonEmptyLevel = level;
          }
          break;
      }
    }
    return 0;
  }

  public final SpannableStringBuilder unicodeWrap(CharSequence sequence) {
    BookshelfSetCallbackLibraryParts heuristic = BidiTypes.defaultHeuristic;
    // Null input returns null before any heuristic is asked.
    if (sequence == null) {
      return null;
    }
    // The default heuristic judges the whole sequence, and its answer selects the heuristic used
    // for the entry and exit checks.
    boolean isRtl = heuristic.isRtlPrefix(sequence, sequence.length());
    SpannableStringBuilder builder = new SpannableStringBuilder();
    BookshelfSetCallbackLibraryParts directionHeuristic;
    if (!isRtl) {
      directionHeuristic = BidiTypes.ltrHeuristic;
    } else {
      directionHeuristic = BidiTypes.rtlHeuristic;
    }
    boolean entryIsRtl = directionHeuristic.isRtlPrefix(sequence, sequence.length());

    String markBefore;
    // In an RTL context EMPTY_EXIT is chosen unless the entry is judged RTL and the scan finds no
    // left-to-right start; the LTR branch mirrors this with EMPTY_ENTRY.
    if (this.isRtlContext) {
      if (!entryIsRtl || getEntryDirection(sequence) == -1) {
        markBefore = EMPTY_EXIT;
      } else {
        markBefore = "";
      }
    } else {
      if (entryIsRtl || getEntryDirection(sequence) == 1) {
        markBefore = EMPTY_ENTRY;
      } else {
        markBefore = "";
      }
    }
    builder.append(markBefore);

    // 8235 is RIGHT-TO-LEFT EMBEDDING (U+202B), 8234 LEFT-TO-RIGHT EMBEDDING (U+202A) and 8236 POP
    // DIRECTIONAL FORMATTING (U+202C). Example: RTL text in an LTR context becomes RLE, the text,
    // then PDF.
    if (isRtl != this.isRtlContext) {
      int embedding;
      if (isRtl) {
        embedding = 8235;
      } else {
        embedding = 8234;
      }
      builder.append((char) embedding);
      builder.append(sequence);
      builder.append((char) 8236);
    } else {
      builder.append(sequence);
    }

    if (isRtl) {
      directionHeuristic = BidiTypes.rtlHeuristic;
    } else {
      directionHeuristic = BidiTypes.ltrHeuristic;
    }
    boolean exitIsRtl = directionHeuristic.isRtlPrefix(sequence, sequence.length());

    String markAfter = "";
    // The trailing mark follows the same rule as the leading one, but uses the exit direction
    // scanned from the end of the text.
    if (this.isRtlContext) {
      if (!exitIsRtl || getExitDirection(sequence) == -1) {
        markAfter = EMPTY_EXIT;
      }
    } else {
      if (exitIsRtl || getExitDirection(sequence) == 1) {
        markAfter = EMPTY_ENTRY;
      }
    }
    builder.append(markAfter);
    return builder;
  }

  static {
    // Both mark constants are assigned before the shared LTR and RTL instances are built.
    BookshelfSetCallbackLibraryParts heuristic = BidiTypes.defaultHeuristic;
    EMPTY_ENTRY = "";
    EMPTY_EXIT = "";
    DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
    DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
  }
}
