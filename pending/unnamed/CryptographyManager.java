package unnamed;

public class CryptographyManager {
}
