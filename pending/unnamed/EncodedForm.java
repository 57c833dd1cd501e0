package unnamed;

public class EncodedForm {
}
