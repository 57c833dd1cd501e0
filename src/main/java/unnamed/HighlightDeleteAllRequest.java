/*
 * Request value naming one request id, passed on to KeyBase and compared by that id. A null id is
 * rejected before it reaches KeyBase.
 */
package unnamed;

public final class HighlightDeleteAllRequest extends KeyBase {
   public final String requestId;

   public HighlightDeleteAllRequest(String requestId) {
      // The check runs inside the super call, so a null id fails before KeyBase ever sees it.
      super(checkNotNull(requestId));
      this.requestId = requestId;
   }

   // Throws a NullPointerException when requestId is null.
   private static String checkNotNull(String requestId) {
      int seed = StringDecoder.seed();
      int check = (seed << 2) % seed;
      String encoded;
      if(check != 0) {
         encoded = StringDecoder.decode(19, "^LPosbWvUTT#");
      } else {
         encoded = "Xzl{~i~zFt";
      }

      StringDecoder.decode(135, encoded);
      requestId.getClass();
      return requestId;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }

      if(!(o instanceof HighlightDeleteAllRequest)) {
         return false;
      }

      HighlightDeleteAllRequest other = (HighlightDeleteAllRequest)o;
      return Checks.areEqual(this.requestId, other.requestId);
   }

   @Override
   public final int hashCode() {
      // Matches equals because both depend only on requestId. The constructor's null check keeps
      // this from throwing.
      return this.requestId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.concat("ConfirmDeleteHighlightAll(_requestId=", this.requestId, ")");
   }
}
