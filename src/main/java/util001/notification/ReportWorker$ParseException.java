package util001.notification;

/**
 * Unchecked, so it can be thrown without a throws clause; it carries no extra state.
 */
public class ReportWorker$ParseException extends RuntimeException {
}
