/*
 * Node that holds a final name and Kind and is compared and hashed by both. throwInvalid and
 * throwMissing never return normally: each builds a message from a decoded prefix and the name,
 * then throws IllegalStateException.
 */
package com.adjust.sdk.sig;

import io.grpc.ClientStreamTracer$1;

import unnamed.StringDecoder;
import unnamed.ViewHelpers;

public final class SignatureValue implements DelegateNode {
    public final String name;
    public final Kind kind;

    public SignatureValue(String name, Kind kind) {
        this.name = name;
        this.kind = kind;
    }

    /**
     * Always throws, so the declared String result is never produced; offset is ignored. The
     * message is the string returned for code 3, then name, then what PrefsUtil.buildString adds.
     */
    @Override
    public final String throwInvalid(int offset) {
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(28, "");
        StringBuilder builder = new StringBuilder(ClientStreamTracer$1.equals(prefix, 3)).append(name);
        int seed1 = ClientStreamTracer$1.equals();
        String suffix = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 72) : "";
        throw new IllegalStateException(PrefsUtil.buildString(5, suffix, builder));
    }

    /**
     * Always throws instead of returning a node; index is ignored, and the message ends with what
     * ViewHelpers.appendDecodedToString adds after name.
     */
    @Override
    public final DelegateNode throwMissing(int index) {
        int seed = StringDecoder.seed();
        String prefix = seed * 5 % seed != 0 ? StringDecoder.decode(126, "") : "";
        StringBuilder builder = new StringBuilder(StringDecoder.decode(102, prefix)).append(name);
        int seed1 = StringDecoder.seed();
        String suffix = (seed1 << 1) % seed1 != 0 ? StringDecoder.decode(2, "") : "";
        throw new IllegalStateException(ViewHelpers.appendDecodedToString(146, suffix, builder));
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * kind is returned where a KeyType is declared, so Kind must be assignable to KeyType.
     */
    @Override
    public final KeyType getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut: a node always equals itself without comparing fields.
        if (this == object) return true;
        try {
            // instanceof is false for null, so equals(null) returns false.
            if (!(object instanceof SignatureValue)) return false;
            if (!name.equals(((SignatureValue) object).name)) return false;
            // Equal only when both name and kind are equal, which matches hashCode using both
            // fields.
            return kind.equals(((SignatureValue) object).kind);
        } catch (SignatureValueException e) {
            return false;
        }
    }

    /**
     * Depth is the constant 0, whatever the name or kind.
     */
    @Override
    public final int getDepth() {
        return 0;
    }

    @Override
    public final int hashCode() {
        try {
            int n = name.hashCode();
            // Kind's text hash times 31 plus the name hash; for example, kind-text hash 2 and name
            // hash 7 give 2*31+7 = 69. This stays consistent with equals only if equal kinds have
            // equal toString text.
            return kind.toString().hashCode() * 31 + n;
        } catch (SignatureValueException e) {
            return 0;
        }
    }

    @Override
    public final String toString() {
        try {
            int seed = ClientStreamTracer$1.equals();
            String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 74) : "";
            // Text is the string returned for code 4, then the name, then a closing parenthesis.
            return ClientStreamTracer$1.equals(prefix, 4) + name + ')';
        } catch (SignatureValueException e) {
            // On SignatureValueException, null is returned in place of text.
            return null;
        }
    }
}
