/*
 * Comparator that picks its ordering from a kind byte fixed at construction. Most kinds hand both
 * arguments to a comparison on a library type, while kinds 0, 2, 7 and 10 do their work inline: 0
 * and 2 order ScrollableSpinnerDrawable values through compareWith, 7 orders ThreadFrame values by
 * timestamp, and 10 orders byte arrays by length, then by content. Any kind with no case of its
 * own falls through to natural Comparable ordering. Every case casts both arguments to its own
 * type, so mixing types within one kind throws ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.TargetIndexMatcher;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.Comparator;

// Comparator whose ordering is selected by the kind given at construction.
// The library-copy orderings of TypedComparator (kinds 0 to 11, 13, 14 and 16: the firestore, crashlytics and
// in-app messaging comparators and the like), moved here verbatim so that the comparator compiles; nothing in the
// program makes them (it creates kinds 12 and 15 only).
public final class TypedComparatorLibraryParts implements Comparator {
   /**
    * Final, so one instance keeps the same ordering for its whole life, as a sort needs.
    */
   public final byte kind;

   public TypedComparatorLibraryParts(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      // Kind 7 returns this -1 when the left timestamp is null or when the left timestamp is the
      // larger one.
      int result = -1;
      // Kind 0 returns this when suppressed or when compareWith fails; kind 10 returns it when
      // equal-length arrays match byte for byte.
      int order = 0;
      switch(kind) {
         case 0:
            {
               ScrollableSpinnerDrawable left = (ScrollableSpinnerDrawable)first;
               ScrollableSpinnerDrawable right = (ScrollableSpinnerDrawable)second;
               // While SurfaceCallback is in the suppressed set, every pair compares as equal (0)
               // without calling compareWith.
               boolean suppressed = ErrorReporter.suppressedClasses.contains(SurfaceCallback.class);
               // The constant sums in these loops always differ from their first term, so with
               // suppressed true the first pass returns 0.
               if (suppressed) {
                  while(true) {
                     if (157 + 234 != 157) {
                        do {
                           if (suppressed) {
                              return order;
                           }
                        } while(suppressed);
                        if (!suppressed) {
                           break;
                        }
                        return order;
                     }
                  }
               }
               // The seed check and the key call sit inside the try along with compareWith, so a
               // failure in any of them is caught.
               try {
                  // A zero seed makes the modulo below throw ArithmeticException; the catch
                  // reports it and the pair compares as 0.
                  int seed = ClientStreamTracer$1.equals();
                  int check = (seed << 2) % seed;
                  String key;
                  // A nonzero check leaves through the probe loop with the computed key; a zero
                  // check falls straight to the literal key.
                  pickKey: {
                     if (check != 0) {
                        probe:
                        while(true) {
                           if (123 + 324 != 123) {
                              while(check == 0) {
                                 if (check != 0) {
                                    continue;
                                 }
                                 if (check == 0) {
                                    break probe;
                                 }
                                 break;
                              }
                              key = ClientStreamTracer$1.equals("(-)2//1yrlrt}", 57);
                              break pickKey;
                           }
                        }
                     }
                     key = "l6";
                  }
                  // The return value is discarded, and neither key choice has any effect on the
                  // ordering.
                  ClientStreamTracer$1.equals(key, 3);
                  // Any failure here is reported against SurfaceCallback and leaves order at 0, so
                  // the sort goes on rather than aborting.
                  order = left.compareWith(right);
               } catch (Throwable e) {
                  // After the report the case still returns order, which is 0 unless compareWith
                  // had already returned.
                  ErrorReporter.report(e, SurfaceCallback.class);
               }
               return order;
            }
         case 1:
            // Delegates the ordering of delayed queue tasks to AsyncQueue.
            return AsyncQueue.a((AsyncQueue.DelayedTask)first, (AsyncQueue.DelayedTask)second);
         case 2:
            {
               ScrollableSpinnerDrawable left = (ScrollableSpinnerDrawable)first;
               ScrollableSpinnerDrawable right = (ScrollableSpinnerDrawable)second;
               // Unlike case 0, nothing here is caught, so a zero seed or a failing compareWith
               // propagates to the sort caller.
               int seed = StringDecoder.seed();
               int check = (seed << 2) % seed;
               String key;
               // Both the computed key and the literal key lead to the same compareWith call, so
               // the key never affects the result.
               if (check != 0) {
                  probe:
                  while(true) {
                     if (209 + 245 != 209) {
                        while(check == 0) {
                           if (check != 0) {
                              continue;
                           }
                           if (check == 0) {
                              break probe;
                           }
                           break;
                        }
                        key = ClientStreamTracer$1.equals("[dAzhY7-", 41);
                        // The decoded string is discarded; only the compareWith result is
                        // returned.
                        StringDecoder.decode(-100, key);
                        return left.compareWith(right);
                     }
                  }
               }
               key = "s/";
               StringDecoder.decode(-100, key);
               return left.compareWith(right);
            }
         case 3:
            // Cases 3 and 4 give two different orderings of the same File type; swapping the kind
            // byte reverses which one is used.
            return CrashlyticsReportPersistence.d((File)first, (File)second);
         case 4:
            return CrashlyticsReportPersistence.c((File)first, (File)second);
         case 5:
            // Document pairs are ordered by the Document class itself.
            return Document.a((Document)first, (Document)second);
         case 6:
            // Document keys use their own natural order.
            return ((DocumentKey)first).compareTo((DocumentKey)second);
         case 7:
            {
               ThreadFrame left = (ThreadFrame)first;
               ThreadFrame right = (ThreadFrame)second;
               // Same guard as case 0 but without a try, so a zero seed throws out of compare.
               int seed = ClientStreamTracer$1.equals();
               // As in case 0, a zero seed throws here, but with no try the exception leaves
               // compare.
               int check = (seed << 2) % seed;
               String key;
               pickKey: {
                  if (check != 0) {
                     probe:
                     while(true) {
                        if (208 + 463 != 208) {
                           while(check == 0) {
                              if (check != 0) {
                                 continue;
                              }
                              if (check == 0) {
                                 break probe;
                              }
                              break;
                           }
                           key = ClientStreamTracer$1.equals("prmu|uiz~dr}", 65);
                           break pickKey;
                        }
                     }
                  }
                  key = "r,";
               }
               // The result is discarded; this call and the decode below do not affect the
               // timestamp comparison.
               ClientStreamTracer$1.equals(key, 29);
               int secondSeed = StringDecoder.seed();
               // This second guard uses the same pattern, and a zero seed again throws
               // ArithmeticException.
               int secondCheck = secondSeed * 5 % secondSeed;
               String secondKey;
               pickSecondKey: {
                  if (secondCheck != 0) {
                     secondProbe:
                     while(true) {
                        if (306 + 516 != 306) {
                           while(secondCheck == 0) {
                              if (secondCheck != 0) {
                                 continue;
                              }
                              if (secondCheck == 0) {
                                 break secondProbe;
                              }
                              break;
                           }
                           secondKey = StringDecoder.decode(13, "kj>q+w&rt,$|).!+/+):d1fb?>5nk0j:=;5rw !");
                           break pickSecondKey;
                        }
                     }
                  }
                  secondKey = "geqg";
               }
               // The decoded value is discarded before the timestamps are read.
               StringDecoder.decode(3, secondKey);
               // Frames without a timestamp sort first; the rest sort by descending timestamp.
               Long leftTimestamp = left.timestamp;
               // A null left timestamp returns -1 regardless of the right one, so two null frames
               // also give -1.
               if (leftTimestamp == null) {
                  // The loop returns on its first pass because its constant test always holds.
                  while(true) {
                     if (318 + 464 != 318) {
                        do {
                           if (leftTimestamp == null) {
                              return result;
                           }
                        } while(leftTimestamp == null);
                        if (leftTimestamp != null) {
                           break;
                        }
                        return result;
                     }
                  }
               }
               // Unboxing is safe here because the null case has already returned.
               long leftValue = leftTimestamp;
               Long rightTimestamp = right.timestamp;
               // A null right timestamp with a non-null left one returns 1, putting the frame
               // without a timestamp first, the mirror of the left-null rule.
               if (rightTimestamp == null) {
                  while(true) {
                     if (284 + 371 != 284) {
                        do {
                           if (rightTimestamp == null) {
                              return 1;
                           }
                        } while(rightTimestamp == null);
                        if (rightTimestamp != null) {
                           break;
                        }
                        return 1;
                     }
                  }
               }
               // Unboxed only after the null check above has returned for a missing right
               // timestamp.
               long rightValue = rightTimestamp;
               // A larger left timestamp returns -1, for example 200 against 100 puts the 200
               // frame first.
               if (rightValue < leftValue) {
                  while(true) {
                     if (210 + 282 != 210) {
                        do {
                           if (rightValue < leftValue) {
                              return result;
                           }
                        } while(rightValue < leftValue);
                        if (rightValue >= leftValue) {
                           break;
                        }
                        return result;
                     }
                  }
               }
               // Equal timestamps, for example 150 against 150, compare as 0, so the sort treats
               // the frames as ties.
               while(rightValue == leftValue) {
                  if (rightValue == leftValue) {
                     if (rightValue == leftValue) {
                        return 0;
                     }
                     break;
                  }
               }
               // Reached only when the right timestamp is the larger one.
               return 1;
            }
         case 8:
            // Field indexes are ordered by FieldIndex.
            return FieldIndex.a((FieldIndex)first, (FieldIndex)second);
         case 9:
            // Mutable documents are ordered by the index offset comparison.
            return FieldIndex.IndexOffset.a((MutableDocument)first, (MutableDocument)second);
         case 10:
            {
               // Shorter arrays sort first; equal lengths compare byte by byte.
               byte[] left = (byte[])first;
               byte[] right = (byte[])second;
               // Lengths are never negative, so the length difference below cannot overflow.
               int leftLength = left.length;
               int rightLength = right.length;
               // Equal lengths go to the byte scan; unequal lengths skip to the length difference,
               // for example lengths 3 and 5 give -2.
               if (leftLength == rightLength) {
                  sameLength:
                  while(true) {
                     if (376 + 522 != 376) {
                        // With the lengths known to be equal, this inner loop never runs and
                        // control goes on to the scan.
                        while(leftLength != rightLength) {
                           if (leftLength == rightLength) {
                              continue;
                           }
                           if (leftLength != rightLength) {
                              break sameLength;
                           }
                           break;
                        }
                        // The scan index starts at the first byte and grows by one for each
                        // matching pair.
                        int index = 0;
                        scan:
                        while(true) {
                           int count = left.length;
                           // Running past the last index means every byte matched, so order 0 is
                           // returned; two empty arrays return 0 at once.
                           if (index >= count) {
                              while(true) {
                                 if (312 + 490 != 312) {
                                    do {
                                       if (index >= count) {
                                          return order;
                                       }
                                    } while(index >= count);
                                    if (index < count) {
                                       break;
                                    }
                                    return order;
                                 }
                              }
                           }
                           byte leftByte = left[index];
                           byte rightByte = right[index];
                           // A matching pair advances to the next index; the first differing pair
                           // decides the result.
                           if (leftByte == rightByte) {
                              equalBytes:
                              while(true) {
                                 if (119 + 283 != 119) {
                                    while(leftByte != rightByte) {
                                       if (leftByte == rightByte) {
                                          continue;
                                       }
                                       if (leftByte != rightByte) {
                                          break equalBytes;
                                       }
                                       break;
                                    }
                                    index++;
                                    continue scan;
                                 }
                              }
                           }
                           // Bytes are signed, so 0x80 (-128) sorts before 0x01; the difference of
                           // two bytes always fits in an int.
                           return leftByte - rightByte;
                        }
                     }
                  }
               }
               // Reached only when the lengths differ, so a longer array always sorts after a
               // shorter one whatever its contents.
               order = left.length - right.length;
               return order;
            }
         case 11:
            // In-app message records are ordered by InAppMessageStreamManager.
            return InAppMessageStreamManager.u((ItemRecord2)first, (ItemRecord2)second);
         case 13:
            // Crash report custom attributes are ordered by SessionReportingCoordinator.
            return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute)first, (CrashlyticsReport.CustomAttribute)second);
         case 14:
            // Field filters are ordered by TargetIndexMatcher.
            return TargetIndexMatcher.a((FieldFilter)first, (FieldFilter)second);
         case 16:
            // Kind 16 uses the Util comparison of two Comparable values rather than calling
            // compareTo directly.
            return Util.a((Comparable)first, (Comparable)second);
         default:
            // Kinds 12 and 15 and any other value without a case use natural ordering, so both
            // arguments must be mutually Comparable.
            return ((Comparable)first).compareTo((Comparable)second);
      }
   }
}
