package unnamed;

public class CredentialEntry {
}
