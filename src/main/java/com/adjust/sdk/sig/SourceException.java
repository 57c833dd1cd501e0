/*
 * Unchecked exception with no members, so only its type carries meaning.
 */
package com.adjust.sdk.sig;

public class SourceException extends RuntimeException {
}
