// Stand-in for the Flutter shared_preferences plugin's generated messaging API (io.flutter.plugins.sharedpreferences),
// which no registry here serves.
package io.flutter.plugins.sharedpreferences;

public final class SharedPreferencesPigeonOptions {
    private final String fileName;

    public SharedPreferencesPigeonOptions(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
