/*
 * Unchecked exception with no members; catch blocks can single it out by type.
 */
package com.adjust.sdk.sig;

public class Provider2Exception extends RuntimeException {
}
