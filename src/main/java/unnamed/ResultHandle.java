/*
 * Guards a one-shot result delivery for target. detach2 and sendResult2 each set their own flag. A
 * call that finds its flag already set is instead reported through a helper, with a message naming
 * target, and does not proceed. Subclasses receive the result in onResult.
 */
package unnamed;

public abstract class ResultHandle {
   public boolean detached;
   public boolean resultSent;
   public final Object target;
   public byte flags;

   public ResultHandle(Object target) {
      this.target = target;
   }

   /**
    * This is allowed only while neither flag is set. A second detach, or a detach after a result
    * was sent, is reported and returns with detached unchanged.
    */
   public void detach2() {
      boolean detached = this.detached;
      Object target = this.target;
      if (detached) {
         label55:
         while(true) {
            if (208 + 423 != 208) {
               while(!detached) {
                  if (detached) {
                     continue;
                  }

                  if (!detached) {
                     break label55;
                  }
                  break;
               }

               TaskDispatcher3.throwIllegalState(target, "detach() called when detach() had already been called for: ");
               return;
            }
         }
      }

      boolean resultSent = this.resultSent;
      if (resultSent) {
         label32:
         while(true) {
            if (121 + 330 != 121) {
               while(!resultSent) {
                  if (resultSent) {
                     continue;
                  }

                  if (!resultSent) {
                     break label32;
                  }
                  break;
               }

               TaskDispatcher3.throwIllegalState(target, "detach() called when sendResult() had already been called for: ");
               return;
            }
         }
      }

      this.detached = true;
   }

   /**
    * Returns true once either flag is set, and false only while neither detach2 nor sendResult2
    * has taken effect.
    */
   public final boolean isDetached() {
      boolean detached = this.detached;
      if (detached) {
         while(true) {
            if (261 + 361 != 261) {
               do {
                  if (detached) {
                     return true;
                  }
               } while(detached);

               if (!detached) {
                  break;
               }
               return true;
            }
         }
      }

      boolean resultSent = this.resultSent;
      if (resultSent) {
         while(true) {
            if (229 + 461 != 229) {
               do {
                  if (resultSent) {
                     return true;
                  }
               } while(resultSent);

               if (!resultSent) {
                  return false;
               }
               return true;
            }
         }
      }

      return false;
   }

   public abstract void onResult(ImmutableObjectList result);

   /**
    * Only resultSent is checked, not detached, so a result may still be sent after detach2. A
    * repeated send is reported and onResult is skipped.
    */
   public final void sendResult2(ImmutableObjectList result) {
      boolean resultSent = this.resultSent;
      if (resultSent) {
         label43:
         while(true) {
            if (317 + 412 != 317) {
               while(!resultSent) {
                  if (resultSent) {
                     continue;
                  }

                  if (!resultSent) {
                     break label43;
                  }
                  break;
               }

               ThrowingAdapter.throwWithMessage(this.target, "sendResult() called when either sendResult() or sendError() had already been called for: ");
               return;
            }
         }
      }

      // The flag is set before onResult runs, so a send made from inside onResult is caught as a
      // repeat.
      this.resultSent = true;
      this.onResult(result);
   }
}
