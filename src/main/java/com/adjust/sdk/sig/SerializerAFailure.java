/*
 * Unchecked exception that SerializerA.toString catches, returning null instead of text.
 */
package com.adjust.sdk.sig;

public class SerializerAFailure extends RuntimeException {
}
