/*
 * Abstract FlowMapper subtype whose only addition is a zero default flag constant.
 */
package unnamed;

public abstract class BaseConstants extends FlowMapper {

    public static final int DEFAULT_FLAG = 0;
}
