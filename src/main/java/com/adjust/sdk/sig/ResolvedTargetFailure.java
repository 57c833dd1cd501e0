/*
 * Unchecked exception that ResolvedTarget's equals catches to return false and its hashCode
 * catches to return 0.
 */
package com.adjust.sdk.sig;

public class ResolvedTargetFailure extends RuntimeException {
}
