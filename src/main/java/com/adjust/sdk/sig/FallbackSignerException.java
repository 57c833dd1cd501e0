/*
 * Caught by FallbackSigner's initializer, which then stores null as instance.
 */
package com.adjust.sdk.sig;

public class FallbackSignerException extends RuntimeException {
}
