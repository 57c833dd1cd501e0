/*
 * Empty RuntimeException subclass, usable without throws clauses since it is unchecked.
 */
package com.adjust.sdk.sig;

public class LoaderException extends RuntimeException {
}
