/*
 * Unchecked exception with nothing beyond the implicit no-argument constructor.
 */
package com.adjust.sdk.sig;

public class BaseSignerException extends RuntimeException {
}
