/*
 * Caught while SignerProviderHolder builds its Provider2, which leaves instance null.
 */
package com.adjust.sdk.sig;

public class ProviderHolderException extends RuntimeException {
}
