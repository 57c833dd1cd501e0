package unnamed;

public abstract class VerificationLogger {
    public static final ContextBinder logger = new ContextBinder("PhoneskyVerificationUtils");
}
