package unnamed;

/** The codes that a download failure report sends first. */
public enum DiagnosticCode {
    LICENSE_UNREADABLE("license_unreadable"),
    FILE_MISSING("file_missing"),
    UNEXPECTED("unexpected");

    public final String code;

    DiagnosticCode(String code) {
        this.code = code;
    }
}
