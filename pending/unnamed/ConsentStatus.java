package unnamed;

public enum ConsentStatus {
    API, INITIALIZATION, MANIFEST, TCF, UNSET;
}
