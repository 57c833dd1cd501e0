package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements ArgumentTypeThree {
   public final DebugMenuDialogFragment fragment;
   public final byte kind;

   public ActivityViewModelSource(DebugMenuDialogFragment fragment, byte kind) {
      this.kind = kind;
      super(0);
      this.fragment = fragment;
   }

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
