// Stand-in for the Flutter shared_preferences plugin's generated API (io.flutter.plugins.sharedpreferences), which no registry here serves.
package io.flutter.plugins.sharedpreferences;

public enum StringListLookupResultType {
    PLATFORM_ENCODED,
    JSON_ENCODED,
    UNEXPECTED_STRING
}
