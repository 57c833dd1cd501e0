/*
 * Intercepts WebView URL loads and turns one kind of store link into a storage-folder choice. The
 * link kind is picked by the FeatureFlags checks. A matching URL carries a folder path as a query
 * parameter. That path is checked to exist, and the application package name is appended to it to
 * form the target folder. The storage type comes from the launching intent. It selects a
 * previously saved path in SharedPreferences, and the saved path and target decide between an
 * error dialog and the ShelfActionHandler confirm dialog. Non-matching URLs pass to
 * StoreWebViewClient, and links matching a second pattern get common parameters appended first.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.adjust.sdk.sig.v3;

import io.grpc.ClientStreamTracer$1;

import java.util.regex.Matcher;

import jp.galnorex.kreader.android.epub.bookshelf.WebBrowserCustomStorageActivity;

public final class ReaderWebViewClient extends StoreWebViewClient {
    public final WebBrowserCustomStorageActivity activity;

    public ReaderWebViewClient(WebBrowserCustomStorageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Exactly one pattern is tested, and isPrimary wins over isSecondary. The link pattern
        // below uses the same flag order, so the two choices stay paired.
        Matcher matcher;
        if (FeatureFlags.isPrimary()) {
            matcher = WebBrowserCustomStorageActivity.cartPattern.matcher(url);
        } else if (FeatureFlags.isSecondary()) {
            matcher = WebBrowserCustomStorageActivity.ebookPattern.matcher(url);
        } else {
            matcher = WebBrowserCustomStorageActivity.storePattern.matcher(url);
        }

        if (!matcher.matches()) {
            Matcher linkMatcher = FeatureFlags.isPrimary()
                    ? WebBrowserCustomStorageActivity.detailPattern.matcher(url)
                    : FeatureFlags.isSecondary()
                            ? WebBrowserCustomStorageActivity.readerPattern.matcher(url)
                            : WebBrowserCustomStorageActivity.bookPattern.matcher(url);
            // Only links matching the paired pattern gain the common parameters. Either way the
            // superclass result decides whether the WebView loads the URL.
            if (linkMatcher.matches()) {
                return super.shouldOverrideUrlLoading(view, UrlParamBuilder.appendCommonParams(this.activity, url));
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        // From here the URL is handled as a storage request and is never loaded: the method
        // returns true or throws.
        Uri uri = Uri.parse(url);
        // String constants are decoded at runtime
        int key = ClientStreamTracer$1.equals();
        String encoded = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 4) : "";
        // This query value is the chosen folder path that every later check starts from.
        String path = uri.getQueryParameter(ClientStreamTracer$1.equals(encoded, 93));

        key = ClientStreamTracer$1.equals();
        encoded = (key << 1) % key == 0 ? "" : StringDecoder.decode(108, "");
        ClientStreamTracer$1.equals(encoded, 209);

        key = ClientStreamTracer$1.equals();
        encoded = (key << 2) % key != 0 ? StringDecoder.decode(107, "") : "";
        ClientStreamTracer$1.equals(encoded, -10);

        // A missing or blank path shows an error and consumes the URL.
        if (KanaTextUtils.isBlank(path)) {
            this.activity.showErrorDialog(2131886564);
            return true;
        }

        FileWrapper selected = new FileWrapper(path);
        // A path naming a file that does not exist is rejected with its own error before any
        // permission check.
        if (!selected.exists()) {
            this.activity.showErrorDialog(2131887450);
            key = ClientStreamTracer$1.equals();
            encoded = (key << 1) % key == 0 ? "" : StringDecoder.decode(44, "");
            ClientStreamTracer$1.equals(encoded, 441);
            return true;
        }

        // The target is the chosen path, then a decoded piece, then the package name, finished by
        // v3.c. So the target differs for each application package.
        StringBuilder builder = TextFormatter.newBuilder(path);
        key = ClientStreamTracer$1.equals();
        encoded = (key << 2) % key != 0 ? StringDecoder.decode(2, "") : "";
        StringBuilder targetBuilder = builder.append(ClientStreamTracer$1.equals(encoded, 32))
                .append(this.activity.getApplicationContext().getPackageName());

        key = ClientStreamTracer$1.equals();
        encoded = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 87);
        String targetPath = v3.c(6, encoded, targetBuilder);

        key = ClientStreamTracer$1.equals();
        encoded = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 116) : "";
        ClientStreamTracer$1.equals(encoded, -41);

        FileWrapper target = new FileWrapper(targetPath);
        // If permission for the target is not granted, the URL is consumed without showing a
        // dialog.
        if (!this.activity.checkStoragePermission(target)) {
            return true;
        }

        Intent intent = this.activity.getIntent();
        key = ClientStreamTracer$1.equals();
        encoded = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 124) : "";
        // The launching intent must carry this extra, because its ordinal is read next.
        ExtraValues storageType = (ExtraValues) intent.getSerializableExtra(ClientStreamTracer$1.equals(encoded, 121));
        // The preference file is named after the package, and mode 0 keeps it private to the app.
        SharedPreferences preferences = this.activity.getApplicationContext()
                .getSharedPreferences(this.activity.getApplicationContext().getPackageName(), 0);

        String savedPath;
        // Ordinals 0 and 1 each read their own key, with an empty string when nothing is saved.
        // Any other value throws with the storage type at the front of the message.
        switch (storageType.ordinal()) {
            case 0:
                key = ClientStreamTracer$1.equals();
                encoded = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 51) : "";
                savedPath = preferences.getString(ClientStreamTracer$1.equals(encoded, 793), "");
                break;
            case 1:
                key = ClientStreamTracer$1.equals();
                encoded = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 25) : "";
                savedPath = preferences.getString(ClientStreamTracer$1.equals(encoded, 819), "");
                break;
            default:
                StringBuilder message = new StringBuilder().append(storageType);
                key = ClientStreamTracer$1.equals();
                encoded = (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 69);
                throw new UnsupportedOperationException(v3.c(97, encoded, message));
        }

        // The handler is built before the checks but is used only when a confirm dialog is shown.
        ShelfActionHandler handler = new ShelfActionHandler(this.activity, (byte) 26);
        // When the target is missing or unreadable, permission is checked on the app storage path
        // instead. The same target object is then checked again below.
        if (!target.exists() || !target.canRead()) {
            String storagePath = FileUtils2.getStoragePath(this.activity.getApplicationContext());
            if (!this.activity.checkStoragePermission(new FileWrapper(storagePath))) {
                return true;
            }
        }

        if (target.exists() && target.canRead()) {
            // With nothing saved yet, choosing the external storage root itself is refused. The
            // comparison uses getTextSafely on both folders.
            if (KanaTextUtils.isNullOrEmpty(savedPath)) {
                key = ClientStreamTracer$1.equals();
                encoded = key * 3 % key != 0 ? ClientStreamTracer$1.equals("", 84) : "";
                ClientStreamTracer$1.equals(encoded, 539);
                Environment.getExternalStorageDirectory().getAbsolutePath();
                key = ClientStreamTracer$1.equals();
                encoded = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 62) : "";
                ClientStreamTracer$1.equals(encoded, 451);
                WebBrowserCustomStorageActivity.getTextSafely(FileWrapper.of(Environment.getExternalStorageDirectory()));
                if (WebBrowserCustomStorageActivity.getTextSafely(FileWrapper.of(Environment.getExternalStorageDirectory()))
                        .equals(WebBrowserCustomStorageActivity.getTextSafely(selected))) {
                    this.activity.showErrorDialog(2131886570);
                    return true;
                }
            }

            // A blank saved path goes straight to confirmation. Otherwise a target equal to the
            // saved folder gets the same error as the root case, and any other target is
            // confirmed.
            if (KanaTextUtils.isBlank(savedPath)) {
                handler.showConfirmDialog(target, storageType);
            } else {
                FileWrapper saved = new FileWrapper(savedPath);
                key = ClientStreamTracer$1.equals();
                encoded = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 45) : "";
                ClientStreamTracer$1.equals(encoded, 3);
                WebBrowserCustomStorageActivity.getTextSafely(saved);
                key = ClientStreamTracer$1.equals();
                encoded = key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 121);
                ClientStreamTracer$1.equals(encoded, -41);
                WebBrowserCustomStorageActivity.getTextSafely(target);
                if (WebBrowserCustomStorageActivity.getTextSafely(saved)
                        .equals(WebBrowserCustomStorageActivity.getTextSafely(target))) {
                    this.activity.showErrorDialog(2131886570);
                } else {
                    handler.showConfirmDialog(target, storageType);
                }
            }
        } else {
            // An unreadable target reuses the error shown for a blank path.
            this.activity.showErrorDialog(2131886564);
        }

        // This runs after the dialogs above, including the two error cases that do not return
        // early, but it is skipped by every early return.
        if (storageType.equals(ExtraValues.DEFAULT)) {
            StorageUtils2.saveVolumeUuid(this.activity.getApplicationContext(), target.getAbsolutePath());
        }
        return true;
    }
}
