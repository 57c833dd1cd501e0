/*
 * Adds external, operator, infix and inline queries to a descriptor type and restates isSuspend
 * from its parents.
 */
package unnamed;

public interface FunctionFlags extends DescriptorBase, BaseFunction {

    @Override
    boolean isSuspend();

    boolean isExternal();

    boolean isOperator();

    boolean isInfix();

    boolean isInline();

}
