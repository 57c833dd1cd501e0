package unnamed;

public class CryptoConstants {
}
