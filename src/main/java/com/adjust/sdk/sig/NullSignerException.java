/*
 * Unchecked exception; NullSigner's initializer catches it and leaves instance null.
 */
package com.adjust.sdk.sig;

public class NullSignerException extends RuntimeException {
}
