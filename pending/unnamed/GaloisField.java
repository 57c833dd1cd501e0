/*
 * Builds exponent and logarithm tables for a binary finite field of the given size and generator,
 * and multiplies non-zero elements by adding logarithms. The tables are filled once per instance:
 * ensureInitialized runs buildTables while the initialized flag is unset, and multiply calls it
 * before any lookup.
 */
package unnamed;

public final class GaloisField {

    public final short size;
    public final short generator;
    public int[] expTable;
    public int[] logTable;
    public GaloisPolynomial zeroPolynomial;

    public boolean initialized = false;
    public static final GaloisField QR_CODE_FIELD;

    static {
        // Each instance is built, but only the one assigned to QR_CODE_FIELD is kept; all these
        // sizes are positive, so none builds its tables here.
        new GaloisField(0x1069, 0x1000);
        new GaloisField(0x409, 0x400);
        new GaloisField(0x43, 0x40);
        new GaloisField(0x13, 0x10);
        QR_CODE_FIELD = new GaloisField(0x11D, 0x100);
        new GaloisField(0x131, 0x100);
    }

    public GaloisField(int generator, int size) {
        this.generator = (short) generator;
        this.size = (short) size;
        // Positive sizes build their tables lazily on first use
        if (size <= 0) {
            buildTables();
        }
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            buildTables();
        }
    }

    public final void buildTables() {
        short localSize = this.size;
        expTable = new int[localSize];
        logTable = new int[localSize];

        int value = 1;
        for (int i = 0; i < localSize; i++) {
            expTable[i] = value;
            value <<= 1;
            // A doubled value that reaches the size is reduced by the generator and masked to size
            // minus one: with 0x100 and 0x11D, 0x80 doubles to 0x100 and becomes 0x1D.
            if (value >= localSize) {
                value = (value ^ this.generator) & (localSize - 1);
            }
        }

        int logIndex = 0;
        int localCount = localSize - 1;
        while (logIndex < localCount) {
            // Inverts the first size minus one entries of expTable, mapping each stored power back
            // to its exponent.
            logTable[expTable[logIndex]] = logIndex;
            logIndex++;
        }

        zeroPolynomial = new GaloisPolynomial(this, new int[]{0});
        this.initialized = true;
    }

    public final int multiply(int a, int b) {
        this.ensureInitialized();
        if (a == 0 || b == 0) {
            return 0;
        }

        short localSize = this.size;
        // An operand outside the field shifts the first index by one
        if (a < 0 || b < 0 || a >= localSize || b >= localSize) {
            a++;
        }
        int sum = logTable[a] + logTable[b];
        // Adding the quotient back reduces the sum by size minus one without a second modulo: with
        // size 256, a sum of 300 gives 44 plus 1, so index 45.
        int result = expTable[(sum % localSize) + (sum / localSize)];
        return result;
    }
}
