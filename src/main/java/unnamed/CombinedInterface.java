/*
 * Adds no members to the kotlinx coroutine ProducerScope it extends.
 */
package unnamed;

public interface CombinedInterface extends kotlinx.coroutines.channels.ProducerScope {

}
