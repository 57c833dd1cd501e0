/*
 * Orders values one of three ways, chosen by kind. Kind 12 ranks TypedPair values by whether their
 * level is LevelEnum.DEFAULT. Kind 15 orders NamedValue4 values by their names' compareTo. Any
 * other kind falls back to the values' own Comparable ordering. Arguments of the wrong type for
 * the chosen kind throw ClassCastException.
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
public final class TypedComparator implements Comparator {
   /**
    * Fixed at construction; every value other than 12 and 15 takes the natural-ordering branch.
    */
   public final byte kind;

   public TypedComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      // Stays -1 for the case where the left pair ranks lower; the tie and greater cases overwrite
      // it with 0 or 1.
      int result = -1;
      int order = 0;
      switch(kind) {
         case 12:
            {
               // Pairs at the default level sort after all others.
               TypedPair left = (TypedPair)first;
               TypedPair right = (TypedPair)second;
               LevelEnum leftLevel = left.level;
               LevelEnum defaultLevel = LevelEnum.DEFAULT;
               int leftRank;
               // A non-default level gives leftRank 0 and DEFAULT gives 1; the loops below always
               // reach one of these two assignments.
               rankLeft: {
                  if (leftLevel != defaultLevel) {
                     probeLeft:
                     while(true) {
                        if (315 + 389 != 315) {
                           while(leftLevel == defaultLevel) {
                              if (leftLevel != defaultLevel) {
                                 continue;
                              }
                              if (leftLevel == defaultLevel) {
                                 break probeLeft;
                              }
                              break;
                           }
                           leftRank = 0;
                           break rankLeft;
                        }
                     }
                  }
                  leftRank = 1;
               }
               LevelEnum rightLevel = right.level;
               int rightRank;
               // Same ranking for the right pair; when rightRank is 0 the code jumps straight to
               // the equality check, since left cannot rank lower.
               ranked: {
                  rankRight: {
                     if (rightLevel != defaultLevel) {
                        probeRight:
                        while(true) {
                           if (296 + 334 != 296) {
                              while(rightLevel == defaultLevel) {
                                 if (rightLevel != defaultLevel) {
                                    continue;
                                 }
                                 if (rightLevel == defaultLevel) {
                                    break probeRight;
                                 }
                                 break;
                              }
                              rightRank = 0;
                              if (leftRank < 0) {
                                 break rankRight;
                              }
                              break ranked;
                           }
                        }
                     }
                     rightRank = 1;
                  }
                  // Reached only when rightRank is 1: leftRank 0 returns -1 here, and leftRank 1
                  // falls through to the tie check.
                  while(true) {
                     if (leftRank < rightRank) {
                        return result;
                     }
                     if (leftRank >= rightRank) {
                        if (leftRank >= rightRank) {
                           break;
                        }
                        return result;
                     }
                  }
               }
               // Equal ranks give 0, else 1; e.g. a left DEFAULT pair (rank 1) against a
               // non-default right pair (rank 0) returns 1.
               while(true) {
                  if (leftRank == rightRank) {
                     if (leftRank != rightRank) {
                        continue;
                     }
                     if (leftRank == rightRank) {
                        result = 0;
                        break;
                     }
                  }
                  result = 1;
                  break;
               }
               return result;
            }
         case 15:
            {
               NamedValue4 left = (NamedValue4)first;
               NamedValue4 right = (NamedValue4)second;
               return left.name.compareTo(right.name);
            }
         default:
            // Uses the first value's natural ordering; inputs that are not Comparable throw
            // ClassCastException.
            return ((Comparable)first).compareTo((Comparable)second);
      }
   }
}
