package unnamed;

public class CredentialStore {
}
