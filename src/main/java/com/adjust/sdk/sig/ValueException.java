/*
 * Unchecked exception with an empty body, built only through the implicit constructor.
 */
package com.adjust.sdk.sig;

public class ValueException extends RuntimeException {
}
