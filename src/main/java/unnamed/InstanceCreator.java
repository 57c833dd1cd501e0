/*
 * Declares no methods, so implementing it adds nothing but the type itself.
 */
package unnamed;

public interface InstanceCreator {
}
