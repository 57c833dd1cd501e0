package unnamed;

import java.io.Serializable;

/**
 * Stand-in for the LINE SDK's login result (com.linecorp.linesdk, which no registry here serves): the outcome of the
 * LINE login screen, its access token, the user's id and the API's address. The login screen's stand-in
 * (LineAuthenticationActivity) reports no result, which SignInResults reads as cancelled.
 */
public final class SignInResult implements Serializable {
    public enum Status { SUCCESS, CANCEL, SERVER_ERROR, NETWORK_ERROR, AUTHENTICATION_AGENT_ERROR, INTERNAL_ERROR }

    public static final class Token implements Serializable {
        public final String value;

        public Token(String value) {
            this.value = value;
        }
    }

    public static final class Credential implements Serializable {
        public final Token token;

        public Credential(Token token) {
            this.token = token;
        }
    }

    public static final class Account implements Serializable {
        public final String id;

        public Account(String id) {
            this.id = id;
        }
    }

    public static final class Profile implements Serializable {
        public final Account account;

        public Profile(Account account) {
            this.account = account;
        }
    }

    public static final class Endpoint implements Serializable {
        public final String url;

        public Endpoint(String url) {
            this.url = url;
        }
    }

    public final Status status;
    public final Credential credential;
    public final Profile profile;
    public final Endpoint endpoint;
    public final String error;

    public SignInResult(Status status, Credential credential, Profile profile, Endpoint endpoint, String error) {
        this.status = status;
        this.credential = credential;
        this.profile = profile;
        this.endpoint = endpoint;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "SignInResult{status=" + this.status + ", error=" + this.error + "}";
    }
}
