/*
 * Caught in SignatureValue's equals, hashCode and toString, which then return fallback values.
 */
package com.adjust.sdk.sig;

public class SignatureValueException extends RuntimeException {
}
