/*
 * A FilenameFilter whose test is picked by the kind byte fixed at construction. Kinds 0 and 1 pass
 * both directory and name to static checks in CrashlyticsReportPersistence. Kinds 2 to 5 run a
 * check on the name, build a regex by formatting decoded strings, and require the whole name to
 * match it. Any other kind matches the name against one decoded pattern, and only kinds 0 and 1
 * look at the directory.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class RegexFilenameFilter implements FilenameFilter {
    /**
     * Any value outside 0 to 5, negative bytes included, takes the default branch.
     */
    public final byte kind;

    public RegexFilenameFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Nothing is cached, so every call rebuilds and recompiles its pattern.
        switch (kind) {
            case 0:
                return CrashlyticsReportPersistence.a(dir, name);
            case 1:
                return CrashlyticsReportPersistence.b(dir, name);
            case 2: {
                // The name is handed to this check before the regex is built.
                StringFormatter.checkArgument(3, "", name);
                String format = StringDecoder.decode(40, "");
                String regex = String.format(format, StringDecoder.decode(31, ""));
                // the decoded values below are not used
                StringDecoder.decode(148, "");
                StringDecoder.decode(33, "");
                Pattern pattern = Pattern.compile(regex);
                StringDecoder.decode(899, "");
                ClientStreamTracer$1.equals("", 41);
                StringDecoder.decode(107, "");
                // matches() needs the entire name to fit the pattern, not just a substring of it.
                return pattern.matcher(name).matches();
            }
            case 3: {
                StringFormatter.checkArgument(4, "", name);
                String format = StringDecoder.decode(15, "");
                String first = StringDecoder.decode(46, "");
                String second = StringDecoder.decode(150, "");
                // String.format ignores extra arguments, but throws MissingFormatArgumentException
                // if the format asks for more than these three.
                String regex = String.format(format, first, second, StringDecoder.decode(107, ""));
                // the decoded values below are not used
                StringDecoder.decode(30, "");
                StringDecoder.decode(33, "");
                Pattern pattern = Pattern.compile(regex);
                StringDecoder.decode(899, "");
                ClientStreamTracer$1.equals("", 41);
                StringDecoder.decode(107, "");
                return pattern.matcher(name).matches();
            }
            case 4: {
                StringFormatter.checkArgument(3, "", name);
                String format = StringDecoder.decode(837, "");
                String regex = String.format(format, StringDecoder.decode(111, ""));
                // the decoded values below are not used
                StringDecoder.decode(3, "");
                StringDecoder.decode(33, "");
                Pattern pattern = Pattern.compile(regex);
                StringDecoder.decode(899, "");
                ClientStreamTracer$1.equals("", 41);
                StringDecoder.decode(107, "");
                return pattern.matcher(name).matches();
            }
            case 5: {
                // Unlike the other regex kinds, this uses checkArgumentAt with the name last, and
                // takes its strings from ClientStreamTracer$1.equals.
                StringFormatter.checkArgumentAt("", 126, name);
                String format = ClientStreamTracer$1.equals("", 65);
                String regex = String.format(format, ClientStreamTracer$1.equals("", 663));
                // the decoded values below are not used
                ClientStreamTracer$1.equals("", 23);
                StringDecoder.decode(33, "");
                Pattern pattern = Pattern.compile(regex);
                StringDecoder.decode(899, "");
                ClientStreamTracer$1.equals("", 41);
                StringDecoder.decode(107, "");
                return pattern.matcher(name).matches();
            }
            default:
                // Pattern.matches compiles and tests the whole name in one step, with no check on
                // the name first.
                return Pattern.matches(StringDecoder.decode(28, ""), name);
        }
    }
}
