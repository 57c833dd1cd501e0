package unnamed;

// A stored credential value.
public final class CredentialEntry {
    public Object value;
}
