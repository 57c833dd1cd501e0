/*
 * Decides whether a string passes: null or empty never does, strings matching either of the first
 * two patterns pass through that branch only when equal to the bundle's non-empty value, and any
 * string matching one of the later patterns passes outright.
 */
package unnamed;

public final class KeyFilterListener implements StringFilterListener {
    public final KeyBundle keyBundle;

    public KeyFilterListener(KeyBundle keyBundle) {
        this.keyBundle = keyBundle;
    }

    @Override
    public final boolean accepts(String s) {
        if (s == null || s.length() == 0) {
            return false;
        }
        // For these patterns the string is accepted only when it equals the bundle's non-empty value.
        if (TextMatcher.matches(s, StringCodec.decode(1325, "")) || TextMatcher.matches(s, StringCodec.decode(4, ""))) {
            KeyBundle keyBundle = this.keyBundle;
            // A null bundle or null or empty value skips this branch; the string still falls
            // through to the later checks.
            if (keyBundle != null && keyBundle.value != null && keyBundle.value.length() != 0
                    && s.equals(keyBundle.value)) {
                return true;
            }
        }
        if (TextMatcher.matches(s, StringCodec.decode(6, ""))) {
            return true;
        }
        if (TextMatcher.matches(s, StringCodec.decode(3, ""))) {
            return true;
        }
        if (TextMatcher.matches(s, StringCodec.decode(204, ""))) {
            return true;
        }
        return TextMatcher.matches(s, StringCodec.decode(6, ""));
    }
}
