/*
 * Bare unchecked exception; callers can throw it without declaring it.
 */
package com.adjust.sdk.sig;

public class CharsetRegistryException extends RuntimeException {
}
