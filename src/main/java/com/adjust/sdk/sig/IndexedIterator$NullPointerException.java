/*
 * Unchecked exception that IndexedIterator catches to report no element instead of failing.
 */
package com.adjust.sdk.sig;

public class IndexedIterator$NullPointerException extends RuntimeException {
}
