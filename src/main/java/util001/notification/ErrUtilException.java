/*
 * Unchecked exception that ErrUtil's helpers catch to return default results.
 */
package util001.notification;

public class ErrUtilException  extends RuntimeException{
}
