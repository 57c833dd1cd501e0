/*
 * Carries one id to a target and acts on it when run, with kind choosing the action. The action is
 * one of three: unregister a Flutter texture, start a TimeHandler, or finish a ConsentManager's
 * TimeHandler and clear the owning DeferredTask's pending field.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

public final class TextureUnregisterTask implements Runnable {
   public final byte kind;
   public final long id;
   public final Object target;

   /**
    * Fixes kind at 0, so target is used as a FlutterJNI.
    */
   public TextureUnregisterTask(long id, FlutterJNI target) {
      this.kind = 0;
      this.id = id;
      this.target = target;
   }

   /**
    * kind must match target's class: 1 expects a TimeHandler, and any value other than 0 or 1
    * expects a DeferredTask whose owner is a ConsentManager.
    */
   public TextureUnregisterTask(TaskSource target, long id, byte kind) {
      this.kind = kind;
      this.id = id;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            FlutterJNI jni = (FlutterJNI) this.target;
            // A detached engine is skipped, so unregisterTexture is called only while the engine
            // is attached.
            if (!jni.isAttached()) {
               return;
            }

            int seed = ClientStreamTracer$1.equals();
            String first = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(55, "");
            ClientStreamTracer$1.equals(first, 2173);
            int seed1 = ClientStreamTracer$1.equals();
            String second = (seed1 << 2) % seed1 != 0 ? StringDecoder.decode(12, "") : "";
            ClientStreamTracer$1.equals(second, 124);
            int seed2 = ClientStreamTracer$1.equals();
            String third = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(102, "");
            ClientStreamTracer$1.equals(third, 255);

            jni.unregisterTexture(this.id);
            return;
         }
         case 1:
            ((TimeHandler) this.target).start(this.id);
            return;
         default: {
            DeferredTask task = (DeferredTask) this.target;
            TimeHandler handler = ((ConsentManager) task.owner).timeHandler;
            // checkReady runs before finish, and pending is cleared only after finish returns.
            ConsentManager.checkReady(handler);
            handler.finish(this.id);
            task.pending = null;
            return;
         }
      }
   }
}
