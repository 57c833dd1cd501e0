package unnamed;

public class ExtraPathsCheck {
}
