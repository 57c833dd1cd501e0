/*
 * Plain unchecked exception that subclasses RuntimeException without adding fields or methods.
 */
package com.adjust.sdk.sig;

public class StateException extends RuntimeException {
}
