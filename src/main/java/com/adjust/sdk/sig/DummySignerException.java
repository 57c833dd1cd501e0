/*
 * Unchecked exception that DummySigner's initializer catches, leaving its instance null.
 */
package com.adjust.sdk.sig;

public class DummySignerException extends RuntimeException {
}
