/*
 * Holds two option keys that are built once, when the class is initialized. The metadata key
 * defaults to OptionValue.DEFAULT and the boolean key defaults to false. Both key names come from
 * StringCipher at that time.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class MetadataKeys2 {

    public static final OptionKey booleanMetadataKey;
    public static final OptionKey metadataKey;

    // キー名は実行時に生成する
    static {
        // If nextKey returns 0, the modulo throws ArithmeticException, and class initialization
        // fails.
        int seed = StringCipher.nextKey();
        int check = (seed << 1) % seed;
        String prefix;
        if (check == 0) {
            prefix = "";
        } else {
            prefix = StringCipher.decrypt(21, "");
        }
        String name = StringCipher.decrypt(5, prefix);
        metadataKey = OptionKey.create(OptionValue.DEFAULT, name);

        int seed2 = StringCipher.nextKey();
        int check2 = seed2 * 3 % seed2;
        String suffix;
        if (check2 != 0) {
            suffix = ClientStreamTracer$1.equals("", 115);
        } else {
            suffix = "";
        }
        String booleanName = StringCipher.decrypt(1855, suffix);
        booleanMetadataKey = OptionKey.create(Boolean.FALSE, booleanName);
    }

}
