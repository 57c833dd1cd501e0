/*
 * Unchecked exception with no members beyond those of RuntimeException.
 */
package com.adjust.sdk.sig;

public class w$NullPointerException extends RuntimeException {
}
