/*
 * Unchecked exception that Signer's static initialiser catches, leaving Companion null when
 * SignerInitializer fails.
 */
package com.adjust.sdk.sig;

public class Signer$NullPointerException extends RuntimeException {
}
