/*
 * Immutable value pairing a title with a back-visible flag, compared by both fields.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class TextState {
    /**
     * EMPTY has an empty title with the back flag set.
     */
    public static final TextState EMPTY = new TextState("", true);
   public final boolean isBackVisible;
   public final String title;

   /**
    * title must be non-null, because equals and hashCode call methods on it.
    */
   public TextState(String title, boolean isBackVisible) {
      int key = StringDecoder.key();
      String text;
      if ((key << 1) % key == 0) {
         text = "";
      } else {
         text = ClientStreamTracer$1.equals("", 116);
      }
      StringDecoder.decodeXor(3, text);
      this.title = title;
      this.isBackVisible = isBackVisible;
   }

   @Override
   public final boolean equals(Object other) {
       if (this == other) return true;
       if (!(other instanceof TextState)) return false;
       TextState that = (TextState) other;
       return this.title.equals(that.title) && this.isBackVisible == that.isBackVisible;
   }

   @Override
   public final int hashCode() {
       int result = title.hashCode();
       // Combines the same two fields that equals compares, so equal states always hash equally.
       return 31 * result + Boolean.hashCode(isBackVisible);
   }

   @Override
   public final String toString() {
       return "BottomSheetCommonUiState(title=" + title + ", isBackVisible=" + isBackVisible + ")";
   }
}
