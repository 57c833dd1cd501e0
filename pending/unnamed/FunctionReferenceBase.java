package unnamed;

public abstract class FunctionReferenceBase extends FunctionRef {
   public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
      super(arity, CallableRef.NO_RECEIVER, owner, name, signature, flags);
   }

   public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
