/*
 * Builds a fixed table of Token constants once, in the static initializer, and resolves lookup
 * names to them. Each token is made from strings returned by StringDecoder.decodeXor and passed to
 * one of three Token constructor forms. All forty tokens go into the unmodifiable list symbols,
 * and ten are also exposed as public constants. symbolsByKey indexes that list by each token's
 * primary value, and reverseMap sends beta to alpha and delta to gamma. lookup trims a name to its
 * key, finds the token there and then passes it through reverseMap, so every lookup depends on the
 * static block having finished.
 */
package unnamed;

import androidx.collection.ArrayMap;

import io.grpc.ClientStreamTracer$1;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract and holding only static members, so callers use it through the constants, the
 * collections and lookup, never through an instance.
 */
public abstract class SymbolTable {
    /**
     * Ten of the forty tokens built below are published as constants; the other thirty are locals
     * of the static block and can be reached only through symbols or symbolsByKey.
     */
    public static final Token alpha;
    /**
     * lookup never returns beta: when the key resolves to beta, reverseMap replaces it with alpha
     * before the result is returned.
     */
    public static final Token beta;
    public static final Token gamma;
    /**
     * Like beta, delta is never returned by lookup, because reverseMap replaces it with gamma.
     */
    public static final Token delta;
    public static final Token epsilon;
    public static final Token zeta;
    public static final Token eta;
    public static final Token theta;
    public static final Token iota;
    public static final Token kappa;
    /**
     * Holds all forty tokens in the order given in the static block. That order matters when
     * building symbolsByKey, because a later token with the same primary value replaces an earlier
     * one.
     */
    public static final List symbols;
    /**
     * Holds exactly one token, ayin, which is also the twenty-fifth entry of symbols.
     */
    public static final List symbolGroups;
    /**
     * Maps beta to alpha and delta to gamma. Both keys are also in symbols, so they can be found
     * by key first and only then swapped.
     */
    public static final ArrayMap reverseMap;
    /**
     * Keyed by each token's primary field. Only lookup reads it, and it cannot be changed after
     * the static block runs.
     */
    public static final Map symbolsByKey;

    /**
     * Resolves a name in two steps: key to token through symbolsByKey, then token to its
     * replacement through reverseMap. For "x=1", indexOf returns 1, so the key is "x="; for "x"
     * with no '=', the whole string is the key. A null name throws NullPointerException at
     * indexOf.
     */
    public static Token lookup(String name) {
        // the key runs up to and including the first '='
        int eq = name.indexOf(61);
        String key;
        if (eq != -1) {
            // eq + 1 keeps the '=' itself, so "a=" and "a=5" share the key "a=", while a plain "a"
            // is a different key.
            key = name.substring(0, eq + 1);
        } else {
            key = name;
        }

        // If no token has this key as its primary value, sym is null here.
        Token sym = (Token) symbolsByKey.get(key);
        // reverseMap has only the keys beta and delta, so for any other token, and for a null sym,
        // result is null and sym is kept.
        Token result = (Token) reverseMap.get(sym);
        // For example, if the key matches beta's primary value, result is alpha and alpha is
        // returned. An unknown key gets no replacement, so the method returns null.
        if (result != null) {
            sym = result;
        }
        return sym;
    }

    static {
        // These four locals are reused for every token. Each one gets a fresh random value in r
        // and fresh decoded strings before its constructor call, so no value carries over from one
        // token to the next.
        int r;
        String first;
        String second;
        String third;

        // Each string value comes from StringDecoder.decodeXor, given an integer key and a second
        // argument picked by a condition on a freshly drawn r. The decoded text is the only part
        // that reaches Token.
        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(-46, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(55, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(4, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(111, ""));
        // alpha uses the form with a leading 0 and two strings. Fifteen tokens use this form:
        // alpha, gamma, epsilon, lambda, mu, nu, xi, omicron, pi, zeta, eta, rho, sigma, tau and
        // upsilon.
        alpha = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(-39, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(15, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(41, (r << 1) % r == 0 ? "" : ClientStreamTracer$1.equals("", 49));
        r = StringDecoder.randomPositiveInt();
        third = StringDecoder.decodeXor(33, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 99));
        // beta and delta are the only tokens built with three strings and a trailing true. They
        // are also the only keys in reverseMap.
        beta = new Token(first, second, third, true);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(2835, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(46, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(1305, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(58, ""));
        gamma = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(62, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 65));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(174, r * 3 % r == 0 ? "" : ClientStreamTracer$1.equals("", 2));
        r = StringDecoder.randomPositiveInt();
        third = StringDecoder.decodeXor(-55, r * 3 % r == 0 ? "" : ClientStreamTracer$1.equals("", 33));
        delta = new Token(first, second, third, true);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(-87, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(43, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(-26, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(19, ""));
        epsilon = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(66, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(8, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(6, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 99));
        // lambda is a local, so outside this class it can be reached only through the list or
        // through lookup by its primary value.
        Token lambda = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(5, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 126));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(135, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(34, ""));
        Token mu = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(-8, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(11, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(-50, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(67, ""));
        Token nu = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(35, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(125, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(-76, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 112));
        Token xi = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(7, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(121, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(5, r * 3 % r == 0 ? "" : ClientStreamTracer$1.equals("", 89));
        Token omicron = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(37, (r << 1) % r == 0 ? "" : ClientStreamTracer$1.equals("", 120));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(135, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(120, ""));
        Token pi = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(6, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 43));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(5, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(55, ""));
        // zeta and eta are built here, between the locals pi and rho, with the same constructor
        // form as alpha, yet they are stored in public fields.
        zeta = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(20, r * 3 % r == 0 ? "" : ClientStreamTracer$1.equals("", 124));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(-11, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(7, ""));
        eta = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(833, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(2, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(3, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(3, ""));
        Token rho = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(73, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(34, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(741, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 49));
        Token sigma = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(-26, r * 3 % r == 0 ? "" : ClientStreamTracer$1.equals("", 91));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(127, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 19));
        Token tau = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(2, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(43, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(6, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(72, ""));
        Token upsilon = new Token(0, first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(1995, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(86, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(215, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(53, ""));
        // From phi on, every token uses the two-string constructor, twenty-three in all, including
        // the public theta, iota and kappa.
        Token phi = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(-37, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(71, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(43, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(2, ""));
        Token chi = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(5, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(53, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(4, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 121));
        Token psi = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(2397, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(82, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(36, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(98, ""));
        theta = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(5, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(30, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(6, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 122));
        Token omega = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(4, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(103, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(6, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 82));
        Token aleph = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(429, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 59));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(163, (r << 1) % r == 0 ? "" : ClientStreamTracer$1.equals("", 24));
        Token beth = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(72, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(98, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(97, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 53));
        iota = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(4, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(124, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(4, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(8, ""));
        kappa = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(29, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(108, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(3, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(39, ""));
        Token gimel = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(6, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 74));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(3, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(27, ""));
        Token daleth = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(29, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(59, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(4, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 51));
        Token he = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(121, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 26));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(1239, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(100, ""));
        Token vav = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(1375, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 75));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(1593, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 20));
        Token zayin = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(123, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(111, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(-19, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 96));
        Token heth = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(101, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 113));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(84, r * 3 % r == 0 ? "" : StringDecoder.decodeXor(92, ""));
        Token teth = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(135, r * 5 % r == 0 ? "" : ClientStreamTracer$1.equals("", 26));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(3, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(81, ""));
        Token yod = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(17, (r << 1) % r == 0 ? "" : ClientStreamTracer$1.equals("", 122));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(72, (r << 2) % r == 0 ? "" : ClientStreamTracer$1.equals("", 41));
        Token kaph = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(38, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(31, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(4, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(87, ""));
        Token lamed = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(83, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(100, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(53, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(32, ""));
        Token mem = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(931, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(39, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(5, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(71, ""));
        Token nun = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(25, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(48, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(20, (r << 2) % r == 0 ? "" : StringDecoder.decodeXor(126, ""));
        Token samekh = new Token(first, second);

        r = StringDecoder.randomPositiveInt();
        first = StringDecoder.decodeXor(77, r * 5 % r == 0 ? "" : StringDecoder.decodeXor(46, ""));
        r = StringDecoder.randomPositiveInt();
        second = StringDecoder.decodeXor(84, (r << 1) % r == 0 ? "" : StringDecoder.decodeXor(101, ""));
        Token ayin = new Token(first, second);

        // The order here sets both the order of the public list and which token wins when two
        // share a primary value in the loop below. It is not the order in which the tokens were
        // built.
        symbols = Collections.unmodifiableList(Arrays.asList(
                new Token[]{aleph, omega, theta, psi, alpha, gamma, lambda, mu, beth, gimel,
                        daleth, he, vav, nu, xi, zayin, heth, teth, yod, kaph,
                        lamed, nun, samekh, pi, ayin, beta, delta, epsilon, zeta, eta,
                        mem, omicron, kappa, iota, sigma, tau, upsilon, phi, chi, rho}));

        // ayin is built last and is the only member of this list.
        symbolGroups = Collections.unmodifiableList(Arrays.asList(new Token[]{ayin}));
        // Starts with capacity 0 and grows on the two puts that follow.
        ArrayMap m = new ArrayMap(0);
        m.put(beta, alpha);
        m.put(delta, gamma);
        // The map is assigned to the public field as it is, with no unmodifiable wrapper.
        reverseMap = m;
        // Sized from symbols.size(), which is 40, before the loop fills it.
        Map m2 = new HashMap(symbols.size());
        Map m1 = new HashMap(symbols.size());

        // A single pass over symbols fills both maps, each with one entry per token unless keys
        // repeat.
        for (Token s : (List<Token>) symbols) {
            // On a duplicate primary value, put overwrites the entry, so the token later in
            // symbols is the one lookup finds.
            m2.put(s.primary, s);
            m1.put(s.secondary, s);
        }

        // Only the unmodifiable view is kept. m2 itself is not stored anywhere else, so the
        // contents of symbolsByKey are fixed from here on.
        symbolsByKey = Collections.unmodifiableMap(m2);
        Collections.unmodifiableMap(m1);
    }
}
