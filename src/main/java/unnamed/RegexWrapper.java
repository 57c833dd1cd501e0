/*
 * Wraps a compiled java.util.regex Pattern with replace-all, split and toString helpers. Instances
 * serialize through writeReplace, which substitutes a SerializablePattern carrying the source and
 * flags, while readObject rejects any stream that holds this class's own form. Both constructors
 * end by storing a Pattern; the String one compiles it first. split keeps empty pieces between
 * adjacent matches and at either end, unlike String.split, which drops trailing empties.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
    /**
     * All matching, replacing and serialization go through this Pattern.
     */
    public final Pattern pattern;

    public RegexWrapper(String regex) {
        // Compiles the source through compile(), so an invalid regex throws PatternSyntaxException
        // here.
        this(compile(regex));
    }

    public RegexWrapper(Pattern pattern) {
        int seed = ClientStreamTracer$1.equals();
        String text;
        if (seed * 5 % seed == 0) {
            text = "gk\u007fe{k_qefvf{";
        } else text = ClientStreamTracer$1.equals("@tug{", 5);
        ClientStreamTracer$1.equals(text, 41);
        this.pattern = pattern;
    }

    // Work done before delegating to the Pattern constructor; decoded values are discarded
    private static Pattern compile(String regex) {
        int seed = StringDecoder.seed();
        String text;
        if (seed * 5 % seed != 0) {
            text = StringDecoder.decode(47, "it &)wvws\"\u007f-x*'.($\"xw\"#$}}*r/v}y}6k0g5g");
        } else text = "qcwp`ti";
        StringDecoder.decode(33, text);
        // getClass() on a null regex throws NullPointerException before compiling.
        regex.getClass();
        Pattern compiled = Pattern.compile(regex);

        seed = StringDecoder.seed();
        text = (seed << 2) % seed != 0 ? StringDecoder.decode(114, "4726l6kkiank<9:64e3??4l?0>55m5tw*u.&r\")") : "`khvndl\"%\"#'";
        StringDecoder.decode(899, text);
        compiled.getClass();
        return compiled;
    }

    /**
     * Always throws, so this class's own serialized form is never read back; a stream holds the
     * writeReplace substitute instead.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        int seed = StringDecoder.seed();
        String text = (seed << 2) % seed == 0 ? "Pperjp{wug\u007fk).,c-6f4=9:$>9++p';2t%$8  z421'" : StringDecoder.decode(68, "\"! %r,.sxwy|4gh0263mm:mjf>8o\"{'v\"t|p*|+");
        text = StringDecoder.decode(-76, text);
        throw new InvalidObjectException(text);
    }

    /**
     * Called by serialization to write a SerializablePattern of the source text and flags in place
     * of this object.
     */
    private Object writeReplace() {
        Pattern current = this.pattern;
        String source = current.pattern();
        int seed = ClientStreamTracer$1.equals();
        String text = seed * 3 % seed != 0 ? StringDecoder.decode(101, "#\"p~s||x.t~gbbi0`3fb:nlkgig2987`5?=j1>?") : "k}ijzro*-*+/";
        ClientStreamTracer$1.equals(text, 27);
        source.getClass();
        int flags = current.flags();
        return new SerializablePattern(source, flags);
    }

    /**
     * Uses Matcher.replaceAll, so $n and backslashes in the replacement are read as group
     * references and escapes; for example, pattern a+ on baab with x gives bxb.
     */
    public final String replaceAll2(String input, String replacement) {
        int seed = ClientStreamTracer$1.equals();
        String text = seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("03a;`jik;e7ccg>76?k3<iin47uw$)vw/t\")/.x", 118) : "(,311";
        int check = StringFormatter.format(text, 97, input);
        text = check * 3 % check == 0 ? "tbxekhi`kad" : ClientStreamTracer$1.equals("nmh9646<s+\"p'%,r//x!*.}}z { p\u007f\u007fp~zp~{,z", 40);
        ClientStreamTracer$1.equals(text, 6);
        String result = pattern.matcher(input)
                .replaceAll(replacement);
        seed = ClientStreamTracer$1.equals();
        text = seed * 3 % seed == 0 ? "qaujfklKg`% !>8" : ClientStreamTracer$1.equals("\ud83f\ude21", 34);
        ClientStreamTracer$1.equals(text, 3);
        result.getClass();
        return result;
    }

    public final List split(String input) {
        int seed = StringDecoder.seed();
        String text = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("Yl\"oV]_*SIW-NUO1", 20) : "6nqww";
        StringDecoder.decode(-1, text);
        input.getClass();
        int start = 0;
        StringUtils.checkIndex(0);
        Matcher matcher = this.pattern.matcher(input);
        // With no match the whole input comes back as a one-element list.
        if (!matcher.find()) {
            return DensityUtils.singletonList(input.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            do {
                // Each piece runs from the end of the previous match to the start of this one, so
                // separators are dropped.
                String part = input.subSequence(start, matcher.start()).toString();
                parts.add(part);
                start = matcher.end();
            } while (matcher.find());

            // The tail is always added, so a trailing separator yields a final empty piece:
            // splitting a,,b, on a comma gives a, empty, b, empty.
            String tail = input.subSequence(start, input.length()).toString();
            parts.add(tail);
            return parts;
        }
    }

    @Override
    public final String toString() {
        // Returns the Pattern's source text.
        String text = pattern.toString();
        int seed = ClientStreamTracer$1.equals();
        String marker = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("68'>%>=9!# ", 39) : "qiT|{cek% !>8";
        ClientStreamTracer$1.equals(marker, 1029);
        text.getClass();
        return text;
    }
}
