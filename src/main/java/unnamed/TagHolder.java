/*
 * Keeps a static compiled Pattern and an empty static HashMap. Each instance carries a numeric
 * code plus a text built from a decoded prefix and a number derived from that code.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class TagHolder
{

    public static final Pattern pattern;
    public static final HashMap cache;
    public final int code;
    public final String text;

    static
    {
        int seed = StringDecoder.seed();
        int i = (seed << 2) % seed;
        String s;
        // This arithmetic test picks one of two encoded strings, and the chosen one passes through
        // StringDecoder.decode again before compiling.
        if(i != 0)
            s = StringDecoder.decode(12, "ji<>*(#q\"/tt!+ */|'%57;`>g?>;3<oj;4itu%");
        else
            s = "Ymy\u007fiokgS8>$<<N':!DF\u007f64";
        pattern = Pattern.compile(StringDecoder.decode(39, s));
        cache = new HashMap();
    }

    public TagHolder(int i)
    {
        code = i;
        StringBuilder stringbuilder = new StringBuilder();
        int key = ClientStreamTracer$1.equals();
        int j = (key << 1) % key;
        String s;
        if(j == 0)
            s = "6$ 44>0rtjr";
        else
            s = StringDecoder.decode(49, " +!:$ /6+/)2//");
        // Shift binds looser than addition, so the appended number is (i + 1) * 2; code 3 gives 8,
        // then ")".
        text = StringUtil.appendInt(stringbuilder.append(ClientStreamTracer$1.equals(s, 627)), i + 1 << 1, ")");
    }
}
