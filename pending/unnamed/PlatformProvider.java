/*
 * Returns one of four shared objects, chosen by the kind byte fixed at construction, or builds a
 * fresh descriptor for any other kind, so it can be handed to code expecting a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformProvider implements Callable {
   public final byte kind;

   public PlatformProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            return SharedHolder.SHARED;
         }
         case 1: {
            return SharedRegistry.DEFAULT_REGISTRY;
         }
         case 2: {
            return SharedHolder2.shared;
         }
         case 3: {
            return ThreePlatform.INSTANCE;
         }
         default: {
            // Kinds outside 0 to 3 build a new object on each call and store a getVersion entry in
            // its properties map.
            ScriptObject platform = new MemberDescriptor("internal.platform", (byte)4);
            MemberDescriptor getVersion = new MemberDescriptor("getVersion", (byte)3);
            platform.properties.put("getVersion", getVersion);
            return platform;
         }
      }
   }
}
