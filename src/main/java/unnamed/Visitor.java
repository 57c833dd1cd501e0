/*
 * Declares a single method through which one Visitor is attached to another.
 */
package unnamed;

public interface Visitor {
   void attach(Visitor visitor);
}
