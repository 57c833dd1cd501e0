/*
 * Unchecked exception with no fields; StringResolver.resolve catches it and returns null.
 */
package com.adjust.sdk.sig;

public class ResolveException extends RuntimeException {
}
