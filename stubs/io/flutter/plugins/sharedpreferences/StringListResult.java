// Stand-in for the Flutter shared_preferences plugin's generated messaging API (io.flutter.plugins.sharedpreferences),
// which no registry here serves.
package io.flutter.plugins.sharedpreferences;

public final class StringListResult {
    private final String jsonEncodedValue;
    private final StringListLookupResultType type;

    public StringListResult(String jsonEncodedValue, StringListLookupResultType type) {
        this.jsonEncodedValue = jsonEncodedValue;
        this.type = type;
    }
}
