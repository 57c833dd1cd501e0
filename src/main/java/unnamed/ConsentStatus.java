package unnamed;

// Where a consent setting came from; code is its one-letter form in stored settings.
public enum ConsentStatus {
    UNSET('-'), MANIFEST('1'), API('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
