/*
 * Unchecked exception that WrappedError's equals and hashCode catch, yielding false or 0.
 */
package com.adjust.sdk.sig;

public class WrappedErrorFailure extends RuntimeException {
}
