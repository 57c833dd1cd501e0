/*
 * Unchecked exception; EmptySigner's initializer catches it and sets instance to null.
 */
package com.adjust.sdk.sig;

public class EmptySignerException extends RuntimeException {
}
