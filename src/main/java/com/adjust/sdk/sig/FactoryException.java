/*
 * Plain RuntimeException subtype carrying no message, cause or extra state.
 */
package com.adjust.sdk.sig;

public class FactoryException extends RuntimeException {
}
