package unnamed;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReference {
   public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
      super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
