package unnamed;

// Pooled hidden strings of the program's own package: each is "", as every hidden string in the code.
public final class StringConstants {
    public static final String keyNameText = "";
    public static final String primaryCheckName = "";
    // The address of a key's status request (BookshelfSyncManager.fetchStatus).
    public static final String shelfStatusText = "";
    public static final String storeSyncText = "";
    public static final String textFirst = "";
    public static final String textFourteenth = "";
    public static final String textFourth = "";
    public static final String textNineteenth = "";
    public static final String textSecond = "";
    public static final String textSecondary = "";
    public static final String textSeventeenth = "";
    public static final String textSixteenth = "";
    public static final String textSixth = "";
    public static final String textTwentieth = "";
    public static final String textTwentyFirst = "";
    public static final String textTwentyThird = "";
}
