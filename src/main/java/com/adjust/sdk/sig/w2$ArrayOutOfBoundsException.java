/*
 * Subclass of RuntimeException that adds no state or behavior.
 */
package com.adjust.sdk.sig;

public class w2$ArrayOutOfBoundsException extends RuntimeException {
}
