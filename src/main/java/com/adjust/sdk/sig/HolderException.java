/*
 * Unchecked exception type with only the implicit no-argument constructor.
 */
package com.adjust.sdk.sig;

public class HolderException extends RuntimeException {
}
