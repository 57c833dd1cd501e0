/*
 * Enum for server value types: two known values with fixed numbers, plus UNRECOGNIZED for numbers
 * that are not known.
 */
package unnamed;

public enum ServerValueType implements EnumLite {
   SERVER_VALUE_UNSPECIFIED(0),
   REQUEST_TIME(1),
   UNRECOGNIZED(-1);

   public final int number;

   private ServerValueType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         // UNRECOGNIZED has no real number, so asking for one goes to ErrorHelper.fail. If fail
         // returns, 0 is returned.
         ErrorHelper.fail("Can't get the number of an unknown enum value.");
         return 0;
      } else {
         return this.number;
      }
   }
}
