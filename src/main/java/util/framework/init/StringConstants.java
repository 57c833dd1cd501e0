/*
 * Holds twenty-two public String constants and nothing else; each is a compile-time constant, so
 * the Java compiler copies its value into every class that reads it, and a change here reaches
 * those readers only when they are compiled again.
 */
package util.framework.init;

// Pooled hidden strings of the program: each is "", as every hidden string in the code.
public final class StringConstants {
    /**
     * Being final with a literal initializer, none of these can be reassigned at run time, and
     * changing a field by reflection would not alter the copies already inlined in other classes.
     */
    public static final String LIST_SUFFIX = "";
    public static final String UNIT_SEPARATOR = "";
    public static final String cookiePath = "";
    public static final String encodedDestroyExtraValue = "";
    public static final String encodedDestroyRequestExtraKey = "";
    public static final String encodedDestroyRequestExtraValue = "";
    public static final String encodedErrorDebugMessage = "";
    public static final String encodedFlowMarkerExtraKey = "";
    public static final String encodedFlowMarkerKey = "";
    public static final String encodedForwardFlagStateKey = "";
    public static final String encodedPendingIntentKey = "";
    public static final String encodedPurchaseExtraValue = "";
    public static final String encodedReceiverFlowExtraKey = "";
    public static final String encodedRequestCodeStateKey = "";
    public static final String encodedResponseCodeLabel = "";
    public static final String encodedRestoreLogTag = "";
    public static final String encodedResultExtraKey = "";
    public static final String encodedStartTimeExtraKey = "";
    public static final String encodedStartTimeStateKey = "";
    public static final String encodedStartTimeValueKey = "";
    public static final String fieldSeparator = "";
    public static final String resultCodeLogSuffix = "";
}
