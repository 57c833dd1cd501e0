/*
 * Defines an unchecked exception type that adds no members to RuntimeException.
 */
package jp.welvimex.chromium.ui;

/**
 * Extending RuntimeException means throwers need no throws clause and callers needn't catch it.
 */
public class RResourceException extends RuntimeException {
}
