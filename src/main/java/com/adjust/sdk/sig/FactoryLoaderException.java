/*
 * Unchecked marker exception that inherits all its behaviour from RuntimeException unchanged.
 */
package com.adjust.sdk.sig;

public class FactoryLoaderException extends RuntimeException {
}
