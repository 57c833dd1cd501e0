/*
 * Unchecked exception type with no members of its own.
 */
package com.adjust.sdk.sig;

public class b1$ArrayOutOfBoundsException extends RuntimeException {
}
