/*
 * Unchecked exception with no members beyond those of RuntimeException.
 */
package com.adjust.sdk.sig;

public class y1$ArrayOutOfBoundsException extends RuntimeException {
}
