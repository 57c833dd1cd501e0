/*
 * Fills an Android accessibility node's description from a NodeSpec, picking one of three
 * behaviours from the variant byte given at construction. Variants 0 and 1 set a class name and
 * mark the node as able to open a popup. Any other variant sets a class name and, when the spec
 * carries a value, publishes a numeric range built from the spec's optional minimum, maximum and
 * current value.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import io.grpc.ClientStreamTracer$1;

public final class AccessibilityInfoSetter extends SdkHelperLibraryParts {
   /**
    * Selects the branch in onNodeInfo: 0 and 1 have their own cases, and every other value takes
    * the range-publishing path.
    */
   public final byte variant;

   public AccessibilityInfoSetter(byte variant) {
      super((byte)5);
      this.variant = variant;
   }

   @Override
   public final void onNodeInfo(AccessibilityNodeInfo info, NodeSpec nodeSpec) {
      switch(this.variant) {
      case 0: {
         int seed = ClientStreamTracer$1.equals();
         String className = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(30, "");
         info.setClassName(ClientStreamTracer$1.equals(className, 5));
         info.setCanOpenPopup(true);
         return;
      }
      case 1: {
         int seed = StringDecoder.seed();
         String className = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 6) : "";
         info.setClassName(StringDecoder.decode(6, className));
         info.setCanOpenPopup(true);
         return;
      }
      default: {
         int seed = ClientStreamTracer$1.equals();
         String className = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 52);
         info.setClassName(ClientStreamTracer$1.equals(className, 475));

         // A node without a current value gets only its class name and no range info.
         if(nodeSpec.value == null) {
            return;
         }

         // Missing or unparsable bounds leave the range open on that side.
         float min;
         String minText = nodeSpec.minValue;
         if(minText == null) {
            min = Float.NEGATIVE_INFINITY;
         } else {
            try {
               min = Float.parseFloat(minText);
            } catch (NumberFormatException e) {
               min = Float.NEGATIVE_INFINITY;
            }
         }

         float max;
         String maxText = nodeSpec.maxValue;
         if(maxText == null) {
            max = Float.POSITIVE_INFINITY;
         } else {
            try {
               max = Float.parseFloat(maxText);
            } catch (NumberFormatException e) {
               max = Float.POSITIVE_INFINITY;
            }
         }

         // Range type 1 is a float range. For example, min "0", max "100" and value "42.5" give a
         // float range 0 to 100 at 42.5.
         try {
            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, Float.parseFloat(nodeSpec.value)));
         } catch (NumberFormatException e) {
            if(Build.VERSION.SDK_INT >= 36) {
               info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(3, 0.0F, 0.0F, 0.0F));
            } else {
               info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, 0.0F, 0.0F, 0.0F));
            }
         }
         return;
      }
      }
   }
}
