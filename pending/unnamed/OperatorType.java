package unnamed;

public enum OperatorType implements NumberedEnum {
  /**
   * <code>OPERATOR_UNSPECIFIED = 0;</code>
   */
  OPERATOR_UNSPECIFIED(0),
  /**
   * <code>AND = 1;</code>
   */
  AND(1),
  /**
   * <code>OR = 2;</code>
   */
  OR(2),
  UNRECOGNIZED(-1),
  ;

  public final int number;
  private OperatorType(int number) {
    this.number = number;
  }

  /**
   * @return The number of this enum.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      Exceptions.illegalArgument(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return number;
  }
}
