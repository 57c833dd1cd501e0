package unnamed;

public interface FunctionWithArity extends BaseFunction {
    /**
     * Returns the number of arguments that this function takes.
     */
    public int getArity();
}
