/*
 * Unchecked exception with no state; its default message and cause are null.
 */
package com.adjust.sdk.sig;

public class ResolverException extends RuntimeException {
}
