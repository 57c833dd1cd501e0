/*
 * Unchecked exception type with no fields or extra constructors.
 */
package com.adjust.sdk.sig;

public class Source2Failure extends RuntimeException {
}
