package unnamed;

import java.io.IOException;

// A download broke off while its data was being transferred.
public class TransferException extends IOException {
}
