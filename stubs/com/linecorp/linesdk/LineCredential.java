// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): the credential of a LINE login.
package com.linecorp.linesdk;

public final class LineCredential {
    public final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
