/*
 * Unchecked exception that x1.a catches, returning null instead of a w1.
 */
package com.adjust.sdk.sig;

public class x1$ArrayOutOfBoundsException extends RuntimeException {
}
