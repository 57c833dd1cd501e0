/*
 * Unchecked exception adding nothing to RuntimeException; only its type distinguishes it.
 */
package com.adjust.sdk.sig;

public class KindException extends RuntimeException {
}
