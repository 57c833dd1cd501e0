/*
 * Subclass of RuntimeException that adds no state or behavior.
 */
package com.adjust.sdk.sig;

public class y0$ArrayOutOfBoundsException extends RuntimeException {
}
