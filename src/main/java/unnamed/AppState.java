package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.BadPaddingException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import util001.framework.init.BA;

// The app's shared state flags and its helpers for opening the store, links and books, and for reading
// password-encrypted book data (a salted header, a key and IV made from password and salt, AES in CBC mode).
public class AppState {
    public static String currentBookId;
    public static String flags;
    public static boolean refreshNeeded;
    public static boolean inProgress;
    public static boolean subscPaymentInProgress;
    public static boolean purchaseSucceeded;
    public static boolean flagged;
    public static boolean offline;

    private static final int MAX_ATTEMPTS = 3;

    protected AppState() {
    }

    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String encode(String text) {
        return urlEncode(text);
    }

    // Text as searches and key comparisons see it: full- and half-width forms folded, case ignored.
    public static String normalize(String text) {
        return text == null ? "" : Normalizer.normalize(text.trim(), Normalizer.Form.NFKC).toLowerCase(Locale.ROOT);
    }

    public static String resolve(String text) {
        return text == null ? "" : text.trim();
    }

    // An entry name inside a book: relative, without leading slashes or "./".
    public static String resolveName(String name) {
        while (name.startsWith("/") || name.startsWith("./")) {
            name = name.substring(name.startsWith("/") ? 1 : 2);
        }
        return name;
    }

    public static boolean isOnline() {
        return !offline;
    }

    public static boolean isRestricted() {
        return flagged;
    }

    public static boolean isAlternateServer() {
        return FeatureFlags.useStagingServer();
    }

    // Store pages open in the inner store screen, with the state that tells where they were opened from.
    public static void openUrl(Context context, String url, AppConstants2 state) {
        Intent intent = new Intent(context, InnerStoreActivity.class);
        intent.putExtra(StringDecoder.decode(-8, BA.encodedUrlExtraKey), url);
        intent.putExtra(StringDecoder.decode(133, ""), state);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        openUrl(context, url, AppConstants2.DEFAULT);
    }

    public static void open(Context context, String url, AppConstants2 state) {
        openUrl(context, url, state);
    }

    public static void openStorePage(Context context, String url, AppConstants2 state) {
        openUrl(context, url, state);
    }

    public static void handleLink(Context context, String url, AppConstants2 state) {
        openUrl(context, url, state);
    }

    public static void showMessage(Context context, String url, AppConstants2 state) {
        openUrl(context, url, state);
    }

    public static void openLink(Context context, String url, boolean external, Object unused) {
        if (external) {
            openAllowedUrl(context, url);
        } else {
            openUrl(context, url, AppConstants2.DEEP_LINK);
        }
    }

    public static void openPreferencePage(Context context, String url, boolean external, Object unused) {
        openLink(context, url, external, unused);
    }

    public static void openStoreTop(Context context) {
        openUrl(context, context.getString(R.string.server_url), AppConstants2.PAGE_TOP);
    }

    // The drawer's my-page row (ClickActionListener2 kind 11, which leaves it be on MyPageStoreActivity itself): the
    // my-page screen, with the account page as its address.
    public static void openStore(Context context) {
        Intent intent = new Intent(context, MyPageStoreActivity.class);
        intent.putExtra(StringDecoder.decode(3, ""), context.getString(R.string.account_url));
        context.startActivity(intent);
    }

    public static void openCoupon(Context context, String code, boolean external, Object unused) {
        String url = Uri.parse(context.getString(R.string.server_url)).buildUpon().appendQueryParameter("coupon", code).build().toString();
        openLink(context, url, external, unused);
    }

    public static void openMyPage(Context context) {
        openUrl(context, context.getString(R.string.account_url), AppConstants2.PRIMARY);
    }

    public static void openProfile(Context context) {
        openMyPage(context);
    }

    public static void openContact(Context context) {
        openUrl(context, context.getString(R.string.enquiry_url_anchor), AppConstants2.SECONDARY);
    }

    public static void openFeedback(Context context) {
        openUrl(context, context.getString(R.string.enquiry_url_anchor), AppConstants2.FEEDBACK);
    }

    public static void openHelp(Context context) {
        openUrl(context, context.getString(R.string.page_url), AppConstants2.PRIMARY);
    }

    public static void openLegal(Context context) {
        openUrl(context, context.getString(R.string.page_url), AppConstants2.SECONDARY);
    }

    public static void openWebPage(Context context, String url) {
        WebBrowserStoreActivity.start(context, url);
    }

    public static void openWebPage(Context context, String url, AppConstants2 state) {
        WebBrowserStoreActivity.start(context, url);
    }

    // Pages outside the store open in the device's browser.
    public static void openAllowedUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openExternal(Context context) {
        openAllowedUrl(context, context.getString(R.string.EXTERNAL_PORTAL_SITE_URL));
    }

    public static void showLaunchScreen(Context context) {
        openShelf(context);
    }

    // The first commit's one-argument start of the shelf page, as its other callers write it.
    public static void openShelf(Context context) {
        BookshelfViewPagerActivity.startShelf(context);
    }

    // After a store visit the user's books are shown.
    public static void openBook(Activity activity) {
        BookListActivity.launchMyBooks(activity, false, null);
    }

    // Fetches the book's data from the server (BookTask mode 4, with its progress dialog); the handler gets the data, or
    // is told that the request failed.
    public static void openBook(String bookId, Activity activity, ResponseHandler handler) {
        BookTask task = new BookTask((byte) 4);
        task.primary = activity;
        task.secondary = bookId;
        task.holder = handler;
        task.execute(new Void[0]);
    }

    public static void reloadList(Context context) {
        refreshNeeded = true;
        BookListActivity.launchMyBooks(context, true, null);
    }

    public static void refresh(Context context) {
        reloadList(context);
    }

    // Opens the book file at path in the page viewer.
    public static void openBook(Context context, String path, boolean menuVisible, Object unused) {
        Intent intent = new Intent(context, PageViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setData(Uri.fromFile(new File(path)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void beginPurchase(Activity activity) {
        purchaseSucceeded = false;
        inProgress = true;
    }

    public static boolean shouldRetry(int statusCode, int attempt) {
        return (statusCode == 401 || statusCode == 403) && attempt < MAX_ATTEMPTS;
    }

    public static boolean isRetryable(int statusCode, int attempt) {
        return shouldRetry(statusCode, attempt);
    }

    // The pagers' GL textures: values[from..to) are texture names, 0 for none (IntBlock.ids, a page slot's tile
    // grid). Those in use are deleted and set back to 0, so that a tile that comes into view again is loaded again
    // (FloodFillTask) and nothing draws a deleted one (SelectionHandle.setViewportRect skips 0). On the GL thread.
    public static void fill(int from, int to, int[] values) {
        for (int i = from; i < to; i++) {
            if (values[i] != 0) {
                GLES20.glDeleteTextures(1, values, i);
                values[i] = 0;
            }
        }
    }

    public static void clearRange(int from, int to, int[] values) {
        fill(from, to, values);
    }

    // Uploads the bitmap as a new texture whose name goes to pixels[offset] (IntBlock.ids); on the GL thread.
    public static void applyPixels(int[] pixels, int offset, Bitmap bitmap) {
        GLES20.glGenTextures(1, pixels, offset);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, pixels[offset]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[CryptoConstants.BUFFER_SIZE];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // Data = salt header, salt, cipher text; key and IV are made from the password and the salt (MD5 rounds).
    public static byte[] decryptStream(InputStream in, char[] password) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] data = readAll(in);
        int saltStart = CryptoConstants.SALT_HEADER.length();
        byte[] salt = Arrays.copyOfRange(data, saltStart, saltStart + CryptoConstants.SALT_SIZE);
        byte[] keyAndIv = deriveKeyAndIv(new String(password).getBytes(StandardCharsets.UTF_8), salt);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyAndIv, 0, CryptoConstants.KEY_SIZE, "AES"),
                new IvParameterSpec(keyAndIv, CryptoConstants.KEY_SIZE, CryptoConstants.IV_SIZE));
        int start = saltStart + CryptoConstants.SALT_SIZE;
        return cipher.doFinal(data, start, data.length - start);
    }

    // The key and IV that the password and the salt give, for encryptKey.
    public static byte[] deriveCipherKey(char[] password, byte[] salt) {
        try {
            return deriveKeyAndIv(new String(password).getBytes(StandardCharsets.UTF_8), salt);
        } catch (GeneralSecurityException e) {
            // MD5 is always there
            throw new IllegalStateException(e);
        }
    }

    // What decryptStream reads: the salt header, the salt and the data encrypted with the key and IV.
    public static byte[] encryptKey(byte[] data, byte[] keyAndIv, byte[] salt) throws IOException, InvalidKeyException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            // AES is always there
            throw new IllegalStateException(e);
        }
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyAndIv, 0, CryptoConstants.KEY_SIZE, "AES"),
                new IvParameterSpec(keyAndIv, CryptoConstants.KEY_SIZE, CryptoConstants.IV_SIZE));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(CryptoConstants.SALT_HEADER.getBytes(StandardCharsets.UTF_8));
        out.write(salt);
        out.write(cipher.doFinal(data));
        return out.toByteArray();
    }

    private static byte[] deriveKeyAndIv(byte[] password, byte[] salt) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] out = new byte[CryptoConstants.KEY_SIZE + CryptoConstants.IV_SIZE];
        byte[] block = new byte[0];
        for (int filled = 0; filled < out.length; ) {
            md5.update(block);
            md5.update(password);
            md5.update(salt);
            block = md5.digest();
            int n = Math.min(block.length, out.length - filled);
            System.arraycopy(block, 0, out, filled, n);
            filled += n;
        }
        return out;
    }

    public static byte[] decrypt(InputStream in, char[] password) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return decryptStream(in, password);
    }

    public static byte[] decryptWithPassword(InputStream in, char[] password) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return decryptStream(in, password);
    }

    public static byte[] decryptWithPassword(byte[] data, String password, String cipherParam) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return decryptStream(new ByteArrayInputStream(data), password.toCharArray());
    }

    // A resource without its own key is read with the default one.
    public static byte[] decrypt(byte[] data, String key, String defaultKey) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException {
        String password = key == null || key.isEmpty() ? defaultKey : key;
        return decryptStream(new ByteArrayInputStream(data), password.toCharArray());
    }

    public static byte[] decryptWithPrivateKey(byte[] data, PrivateKey key) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    // The password of a bundle part: the hex SHA-256 of the bundle secret and this install's token.
    public static String derivePassword(String secret, String installToken) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((secret + installToken).getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // Bundles made before the hashed passwords took the plain concatenation.
    public static String deriveLegacyPassword(String secret, String installToken) {
        return secret + installToken;
    }

    // The page each comic book was last left at, by book id.
    public static final java.util.HashMap<String, Integer> savedPages = new java.util.HashMap<>();

    // Hands the callback the location (page anchor, as openLinkedPage matches it) of the given page: that of the last segment starting at or before it.
    public static void requestPages(int page, ChapterGroup group, PageLocationCallback callback) {
        if (group == null) {
            return;
        }
        String location = null;
        for (Object entry : group.segments) {
            Segment2 segment = (Segment2) entry;
            if (segment.page <= page) {
                location = segment.anchor;
            }
        }
        callback.onPageChanged(location);
    }

    public static void savePage(int page, ChapterGroup group, ResultCallback9 callback) {
        if (group != null) {
            savedPages.put(group.bookId, page);
        }
        callback.onComplete2();
    }
}
