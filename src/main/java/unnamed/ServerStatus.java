package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The status that the payment server reports for a request, looked up by the name it sends. */
public enum ServerStatus {
    OK,
    FAILED,
    ERROR,
    UNKNOWN;

    public static final Map BY_NAME = new HashMap();

    static {
        for (ServerStatus status : values()) {
            BY_NAME.put(status.name(), status);
        }
    }
}
