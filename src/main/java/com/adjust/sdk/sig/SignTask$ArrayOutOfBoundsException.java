/*
 * RuntimeException subclass with no fields, constructors or methods of its own.
 */
package com.adjust.sdk.sig;

public class SignTask$ArrayOutOfBoundsException extends RuntimeException {
}
