// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): the LINE user who logged in.
package com.linecorp.linesdk;

public final class LineProfile {
    public final String userId;

    public LineProfile(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
