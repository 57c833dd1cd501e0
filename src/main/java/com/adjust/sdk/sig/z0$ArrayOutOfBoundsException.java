/*
 * Unchecked exception with no members beyond those of RuntimeException.
 */
package com.adjust.sdk.sig;

public class z0$ArrayOutOfBoundsException extends RuntimeException {
}
