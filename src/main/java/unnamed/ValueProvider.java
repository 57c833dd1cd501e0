/*
 * Produces a value from a Play services Task; load may throw any Exception.
 */
package unnamed;

public interface ValueProvider {

    Object load(com.google.android.gms.tasks.Task parameter) throws Exception;
}
