/*
 * Subclass of RuntimeException that adds no state or behavior.
 */
package com.adjust.sdk.sig;

public class z1$ArrayOutOfBoundsException extends RuntimeException {
}
