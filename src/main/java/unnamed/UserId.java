/*
 * An immutable pair of a member id and an integration id, where both fields decide equality and
 * hashing.
 */
package unnamed;

public final class UserId {
   public final int memberId;
   public final int integrationId;

   public UserId(int memberId, int integrationId) {
      this.memberId = memberId;
      this.integrationId = integrationId;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference skips straight to true; otherwise the labelled block breaks out only
      // when the type and both ids match, and every mismatch returns false.
      if (this != other) {
         compare: {
            if (other instanceof UserId) {
               UserId that = (UserId)other;
               if (this.memberId == that.memberId) {
                  if (this.integrationId == that.integrationId) {
                     break compare;
                  }

                  return false;
               }

               return false;
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Example: memberId 2 and integrationId 5 hash to 2*31+5 = 67.
      return Integer.hashCode(this.memberId) * 31 + Integer.hashCode(this.integrationId);
   }

   @Override
   public String toString() {
      return "UserId(memberId=" + this.memberId + ", integrationId=" + this.integrationId + ")";
   }
}
