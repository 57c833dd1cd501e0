// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): the access token that a LINE login gave.
package com.linecorp.linesdk;

public final class LineAccessToken {
    public final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
