/*
 * Abstract, member-free subclass of ContextHolder used as a common supertype.
 */
package unnamed;

public abstract class ApiResponseBase extends ContextHolder {}
