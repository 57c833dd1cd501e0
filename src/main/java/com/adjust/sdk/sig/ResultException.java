/*
 * Bare unchecked exception type, told apart from others only by its class.
 */
package com.adjust.sdk.sig;

public class ResultException extends RuntimeException {
}
