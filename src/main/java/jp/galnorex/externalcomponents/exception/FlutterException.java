/*
 * Wraps an error message received from Flutter in a checked exception.
 */
package jp.galnorex.externalcomponents.exception;

/**
 * Flutter側からのエラーを表す例外。
 *
 * @param message Flutterから受け取ったエラーメッセージ
 */
public final class FlutterException extends Exception {
  public FlutterException(String message) {
    super(message);
  }
}
