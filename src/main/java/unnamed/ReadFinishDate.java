/*
 * An immutable record of one item's reading state: uuid, uri, finish date, progress, a finished
 * flag and a change date. equals and hashCode cover all six fields, so two instances match only
 * when every field matches, and toString lists the fields in declaration order.
 */
package unnamed;

public final class ReadFinishDate extends InsetsController {
   public final String uuid;
   public final String uri;
   public final long readFinishDate;
   public final int readingProgress;
   public final boolean isFinishedReading;
   public final long changeDate;

   /**
    * Arguments are assigned positionally, whatever their names: the first string goes to uuid and
    * the second to uri, then the long, int, boolean and long follow in field order.
    */
   public ReadFinishDate(String startTime, String lang, long duration, int calories, boolean logRecord, long timeStamp) {
      this.uuid = startTime;
      this.uri = lang;
      this.readFinishDate = duration;
      this.readingProgress = calories;
      this.isFinishedReading = logRecord;
      this.changeDate = timeStamp;
   }

   public boolean equals(Object other) {
      // The same reference returns true at once, and any other object that is not a
      // ReadFinishDate, null included, returns false.
      if (this != other) {
         if (other instanceof ReadFinishDate) {
            ReadFinishDate that = (ReadFinishDate)other;
            if (!Checks.areEqual(this.uuid, that.uuid)) {
               return false;
            } else if (!Checks.areEqual(this.uri, that.uri)) {
               return false;
            } else if (this.readFinishDate != that.readFinishDate) {
               return false;
            } else if (this.readingProgress != that.readingProgress) {
               return false;
            } else if (this.isFinishedReading != that.isFinishedReading) {
               return false;
            } else {
               return this.changeDate == that.changeDate;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      int uuidHash;
      if (this.uuid != null) {
         uuidHash = this.uuid.hashCode();
      } else {
         uuidHash = 0;
      }

      // Each step multiplies the running total by 31 before the next field is added, so the field
      // order changes the hash.
      int result = uuidHash * 31;
      int uriHash = 0;
      if (this.uri != null) {
         uriHash = this.uri.hashCode();
      }

      result = (result + uriHash) * 31;
      result = (Long.hashCode(this.readFinishDate) + result) * 31;
      // Progress and the finished flag are folded in through helper methods, with the same
      // multiplier of 31 passed along.
      result = ViewHelpers.combineHash(TextFormatter.hashMix(this.readingProgress, result, 31), 31, this.isFinishedReading);
      return Long.hashCode(this.changeDate) + result;
   }

   public String toString() {
      // Output has the form "ReadFinishDate(uuid=..., uri=..., ..., changeDate=...", with the
      // change date and ")" appended by TextFormatter.appendLong.
      return TextFormatter.appendLong(ViewHelpers.builderOf("ReadFinishDate(uuid=", this.uuid, ", uri=", this.uri, ", readFinishDate=").append(this.readFinishDate).append(", readingProgress=").append(this.readingProgress).append(", isFinishedReading=").append(this.isFinishedReading).append(", changeDate="), this.changeDate, ")");
   }
}
