/*
 * Fixed named services, each wrapping one name string; toString returns that name, so an instance
 * can be concatenated or formatted straight into a request.
 */
package unnamed;

// A service of the account server that a request goes to; name is how the request names it.
public final class ServerConfig2 {
    public static final ServerConfig2 AUTH_CODE = new ServerConfig2("");
    public static final ServerConfig2 AUTH_TOKEN = new ServerConfig2("");
    public static final ServerConfig2 DEFAULT = new ServerConfig2("");
    public static final ServerConfig2 ALTERNATE = new ServerConfig2("");
    public static final ServerConfig2 current = new ServerConfig2("");
    public static final ServerConfig2 credentialLogin = new ServerConfig2("");
    public static final ServerConfig2 socialLogin = new ServerConfig2("");
    public static final ServerConfig2 globalSocialLogin = new ServerConfig2("");
    public static final ServerConfig2 loginTest = new ServerConfig2("");
    public static final ServerConfig2 loginProduction = new ServerConfig2("");
    public static final ServerConfig2 linkTest = new ServerConfig2("");
    public static final ServerConfig2 linkProduction = new ServerConfig2("");

    /**
     * Set once in the constructor and never changed, so each constant keeps its name for the whole
     * process.
     */
    public final String name;

    /**
     * The constructor is public, so instances beyond the constants can be made; a null name is
     * stored as is.
     */
    public ServerConfig2(String name) {
        this.name = name;
    }

    /**
     * Returns the stored name unchanged, which is null when the instance was built with null.
     */
    @Override
    public final String toString() {
        return this.name;
    }
}
