/*
 * Function0 that reads one value from the fragment's host activity on each invoke. Kind 0 gives
 * the view model store, kind 1 the default creation extras, and any other kind the default
 * provider factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
   // The debug menu's dialogs share their activity's view model: its store, extras and factory by kind.
   public final Fragment fragment;
   public final byte kind;

   public ActivityViewModelSource(Fragment fragment, byte kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * requireActivity runs on every call, so invoking before the fragment is attached throws
    * instead of returning an old value.
    */
   private Object resolveFromActivity() {
      switch(this.kind) {
         case 0:
            return this.fragment.requireActivity().getViewModelStore();
         case 1:
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         default:
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }

   @Override
   public Object invoke() {
      Object value = this.resolveFromActivity();
      return value;
   }
}
