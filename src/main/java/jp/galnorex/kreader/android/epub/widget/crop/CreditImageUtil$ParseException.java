/*
 * Unchecked exception type that CreditImageUtil's rendering methods catch and answer with null.
 */
package jp.galnorex.kreader.android.epub.widget.crop;

public class CreditImageUtil$ParseException extends RuntimeException {
}
