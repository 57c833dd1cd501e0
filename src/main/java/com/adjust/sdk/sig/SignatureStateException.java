/*
 * Unchecked; SignatureState's initializer catches it and stores null as instance.
 */
package com.adjust.sdk.sig;

public class SignatureStateException extends RuntimeException {
}
