// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): the error that ended a LINE login.
package com.linecorp.linesdk;

public final class LineApiError {
    public final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LineApiError{message='" + message + "'}";
    }
}
