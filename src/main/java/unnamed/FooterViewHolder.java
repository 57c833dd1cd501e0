/*
 * View holder for a footer that holds two buttons looked up by resource id on the root view.
 * Identity is the root view alone: equals and hashCode both delegate to rootView, so two holders
 * over the same view compare equal.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import io.grpc.ClientStreamTracer$1;

public final class FooterViewHolder extends ViewHolder2 {
   public final View rootView;
   public final Button primaryButton;
   public final Button secondaryButton;

   public FooterViewHolder(View rootView) {
      super(prepareRoot(rootView));
      this.rootView = rootView;
      View primary = rootView.findViewById(2131296902);
      int seed = ClientStreamTracer$1.equals();
      String label = "";
      if((seed << 1) % seed != 0) {
         label = StringDecoder.decode(68, "");
      }

      ClientStreamTracer$1.equals(label, 3);
      // The cast throws ClassCastException if the view with this id is not a Button; a missing
      // view yields null, which the cast lets through.
      this.primaryButton = (Button)primary;
      View secondary = rootView.findViewById(2131296904);
      seed = ClientStreamTracer$1.equals();
      label = "";
      if(seed * 3 % seed != 0) {
         label = ClientStreamTracer$1.equals("", 80);
      }

      ClientStreamTracer$1.equals(label, 62);
      this.secondaryButton = (Button)secondary;
   }

   // Runs the string step that precedes the superclass constructor.
   private static View prepareRoot(View rootView) {
      int seed = ClientStreamTracer$1.equals();
      String label = "";
      if(seed * 5 % seed != 0) {
         label = StringDecoder.decode(71, "");
      }

      ClientStreamTracer$1.equals(label, 19);
      // The view is returned unchanged, so the superclass receives the same root that is stored in
      // rootView.
      return rootView;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FooterViewHolder)) {
         return false;
      } else {
         FooterViewHolder holder = (FooterViewHolder)other;
         return this.rootView.equals(holder.rootView);
      }
   }

   @Override
   public final int hashCode() {
      return this.rootView.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("");
      builder.append(this.rootView);
      builder.append("");
      return builder.toString();
   }
}
