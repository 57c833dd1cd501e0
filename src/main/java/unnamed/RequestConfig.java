/*
 * RequestConfig is an immutable holder of nine request fields. copyWith rebuilds one config with a
 * new token and endpoint and keeps the other seven fields. equals and hashCode cover all nine
 * fields, and only region is compared in a way that tolerates null. toString concatenates every
 * field.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class RequestConfig {

    public final String primaryId;
    public final String secondaryId;
    public final String label;
    public final int count;
    public final String sourcePackage;
    public final boolean enabled;
    public final String token;
    public final String region;
    public final String endpoint;

    public RequestConfig(
            String primaryId,
            String secondaryId,
            String label,
            int count,
            String sourcePackage,
            boolean enabled,
            String token,
            String region,
            String endpoint) {

        // The results of these calls are discarded.
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(62, "") : "", 5);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 118) : "", 2295);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 69) : "", 5);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(47, "") : "", 855);
        seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decode(67, "") : "", 18);
        seed = ClientStreamTracer$1.equals();
        int mixed = StringFormatter.mixHash((seed << 2) % seed != 0 ? StringDecoder.decode(56, "") : "", 837, region);
        ClientStreamTracer$1.equals(mixed * 3 % mixed != 0 ? StringDecoder.decode(87, "") : "", 81);
        // The fields are assigned only after the discarded calls above, and those calls never
        // touch them.
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.label = label;
        this.count = count;
        this.sourcePackage = sourcePackage;
        this.enabled = enabled;
        this.token = token;
        this.region = region;
        this.endpoint = endpoint;
    }

    /**
     * Copies primaryId, secondaryId, label, count, sourcePackage, enabled and region from config,
     * then takes token and endpoint from the arguments.
     */
    public static RequestConfig copyWith(RequestConfig config, String token, String endpoint) {
        String primaryId = config.primaryId;
        String secondaryId = config.secondaryId;
        String label = config.label;
        int count = config.count;
        String sourcePackage = config.sourcePackage;
        boolean enabled = config.enabled;
        String region = config.region;
        // getClass() is called only for its effect of throwing NullPointerException when config is
        // null.
        config.getClass();
        // The results of these calls are discarded.
        int seed = StringDecoder.key();
        StringDecoder.decode(3, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 72) : "");
        seed = StringDecoder.key();
        StringDecoder.decode(163, seed * 5 % seed != 0 ? StringDecoder.decode(18, "") : "");
        seed = StringDecoder.key();
        StringDecoder.decode(6, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 68) : "");
        seed = StringDecoder.key();
        StringDecoder.decode(-3, seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 50) : "");
        seed = StringDecoder.key();
        StringDecoder.decode(3, (seed << 2) % seed != 0 ? StringDecoder.decode(90, "") : "");
        seed = StringDecoder.key();
        int mixed = StringFormatter.mixCode(39, seed * 3 % seed != 0 ? StringDecoder.decode(96, "") : "", region);
        StringDecoder.decode(28, (mixed << 2) % mixed != 0 ? StringDecoder.decode(61, "") : "");
        // Throws NullPointerException here for a null endpoint, before the new config is
        // constructed.
        endpoint.getClass();
        return new RequestConfig(primaryId, secondaryId, label, count, sourcePackage, enabled, token, region, endpoint);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Fields are compared in declaration order and the first mismatch returns false. For
        // example, two configs that differ only in endpoint pass the first eight checks and fail
        // at the last.
        if (o instanceof RequestConfig) {
            RequestConfig other = (RequestConfig) o;

            // Every field except region is compared with equals on this side, so a null field here
            // throws instead of returning false.
            if (this.primaryId.equals(other.primaryId)) {
                if (this.secondaryId.equals(other.secondaryId)) {
                    if (this.label.equals(other.label)) {
                        if (this.count == other.count) {
                            if (this.sourcePackage.equals(other.sourcePackage)) {
                                if (this.enabled == other.enabled) {
                                    if (this.token.equals(other.token)) {
                                        // Objects.equals treats two null regions as equal and one
                                        // null region as unequal.
                                        if (java.util.Objects.equals(this.region, other.region)) {
                                            if (this.endpoint.equals(other.endpoint)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from primaryId.hashCode() * 31 and
        // combining each later field with multiplier 31. endpoint's hash is added last. The fields
        // used must match those in equals so that equal configs hash alike.
        return this.endpoint.hashCode() + TextFormatter.hashTimes(this.region, TextFormatter.hashTimes(this.token, ViewHelpers.combineHash(TextFormatter.hashTimes(this.sourcePackage, TextFormatter.hashMix(this.count, TextFormatter.hashTimes(this.label, TextFormatter.hashTimes(this.secondaryId, this.primaryId.hashCode() * 31, 31), 31), 31), 31), 31, this.enabled), 31), 31);
    }

    @Override
    public final String toString() {
        // All separators are empty strings, so the output runs the field values together. A null
        // region appends as the text "null".
        StringBuilder builder = ViewHelpers.builderOf("", this.primaryId, "", this.secondaryId, "");
        builder.append(this.label);
        builder.append("");
        builder.append(this.count);
        builder.append("");
        builder.append(this.sourcePackage);
        builder.append("");
        builder.append(this.enabled);
        builder.append("");
        builder.append(this.token);
        builder.append("");
        builder.append(this.region);
        builder.append("");
        return StringFormatter.appendAndBuild(builder, this.endpoint, "");
    }
}
