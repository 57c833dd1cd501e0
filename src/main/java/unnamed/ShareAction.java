/*
 * Builds the Android intents for sharing a book, in one of two modes set by kind and fixed at
 * construction: the Uri constructor gives kind 0, with the content Uri as payload and a fresh
 * random requestId; the Map constructor gives kind 1, with a fresh random UUID string as payload
 * and the caller's requestId. Each overridden method switches on kind and treats any value other
 * than 0 as kind 1. Book titles are looked up through the context DAO on every call, and an empty
 * string stands in when the book or its label is missing. createSenderIntent also writes a report
 * row to the sync DAO before it returns a broadcast IntentSender.
 */
package unnamed;

import kotlin.Pair;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import jp.galnorex.kreader.android.epub.support.share.ShareActionReceiver;

/**
 * Holds only final fields, so every value a method reads is fixed when the instance is built.
 */
public final class ShareAction extends ShareSource {
    public final byte kind;     // 0 = Uri payload, 1 = String payload
    /**
     * Holds a Uri for kind 0 and a String for kind 1; the casts in the methods below depend on
     * this pairing.
     */
    public final Comparable payload;

    public final String bookId;
    public final String requestId;
    /**
     * Extra values that are merged into the report built by createSenderIntent.
     */
    public final Map params;

    /**
     * A null Uri throws before any field is set; bookId and params are stored without a check.
     */
    public ShareAction(String bookId, Uri epubContentUri, HashMap params) {
        kind = 0;
        if (epubContentUri == null)
            throw new NullPointerException();

        // 送信データを準備します
        this.bookId = bookId;
        this.params = params;
        // The requestId is random per instance, so two actions for the same book still get
        // different subjects and report entries.
        this.requestId = UUID.randomUUID().toString();
        // Appends a query parameter holding the current time in milliseconds, so Uris built in
        // different milliseconds differ even for the same content.
        this.payload = epubContentUri.buildUpon()
            .appendQueryParameter("", String.valueOf(System.currentTimeMillis()))
            .build();
    }

    /**
     * Here requestId comes from the caller and payload is a fresh random UUID string.
     */
    public ShareAction(Map params, String bookId, String requestId) {
        kind = 1;
        // Calling getClass on a null bookId throws a NullPointerException, which acts as the null
        // check.
        bookId.getClass();

        this.bookId = bookId;
        this.requestId = requestId;
        this.params = params;
        this.payload = UUID.randomUUID().toString();
    }

    /**
     * Fills a string resource with the quote, an empty slot and the book name; createIntents calls
     * it with empty arguments to measure the fixed part of the text.
     */
    public static String formatSubject(Context context, String quote, String bookName) {
        String result = context.getString(2131886610, quote, "", bookName);
        result.getClass();
        return result;
    }

    /**
     * Works like formatSubject but also fills in a share link, and is used the same way to measure
     * overhead.
     */
    public static String formatBody(Context context, String quote, String shareLink, String bookName) {
        String result = context.getString(2131887540, quote, "", shareLink, bookName);
        result.getClass();
        return result;
    }

    /**
     * Joins the resource text for bookId, the stored user value when it is non-empty, and
     * requestId, with no separator between them.
     */
    public final String buildSubject(Context context) {
        String format = context.getString(2131887378, bookId);
        format.getClass();
        String user = PrefKeys.getValue(context);
        String textValue = requestId;
        // When the user value is null or empty it is left out, so the result is just the resource
        // text followed by requestId.
        if (user != null && user.length() != 0) {
            return format + "" + user + "" + textValue;
        }
        return format + "" + textValue;
    }

    public final String buildPayloadSubject(Context context) {
        // Casting a Uri payload fails, so this works only for kind 1 instances.
        String textValue = (String) payload;
        String format = context.getString(2131887378, bookId);
        format.getClass();
        String user = PrefKeys.getValue(context);
        if (user != null && user.length() != 0) {
            return format + "" + user + "" + textValue;
        }
        return format + "" + textValue;
    }

    @Override
    public final Object getDescription(Context context) {
        // Both branches return the same resource string, so the result does not depend on kind.
        switch (kind) {
            case 0: {
                String result = context.getString(2131886607);
                result.getClass();
                return result;
            }
            default: {
                String result = context.getString(2131886607);
                result.getClass();
                return result;
            }
        }
    }


    /**
     * Returns an array of two intents whose first element is null when no component resolves; the
     * second always targets FileUtils2's component.
     */
    @Override
    public final Object createIntents(Context context) {
        switch (kind) {
            case 0: {
                Uri epubUri = (Uri) payload;

                // A missing book or a null label both collapse to an empty title below.
                BookItem book = DatabaseUpgradeHelper.createContextDao(context).findBook(bookId);
                String bookTitle = (book != null)
                        ? book.getLabel(context)
                        : null;
                if (bookTitle == null) bookTitle = "";

                String subject = buildSubject(context);

                // A null component skips the first intent entirely, and its array slot stays null.
                ComponentName pinComponent = ShareSource.resolveComponent(context, ClientStreamTracer$1.equals("", -21));
                Intent pinIntent = null;

                if (pinComponent != null) {
                    pinIntent = new Intent();
                    pinIntent.setComponent(pinComponent);
                    pinIntent.setAction(ClientStreamTracer$1.equals("", -52));
                    pinIntent.setType(ClientStreamTracer$1.equals("", 6));
                    // Read permission, together with the ClipData below, lets the resolved
                    // component open the content Uri.
                    pinIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    pinIntent.setClipData(
                            ClipData.newRawUri(null, epubUri));

                    // the book title is shortened so the whole text fits into 140 characters
                    int overhead = (subject.isEmpty() ? 0 : 23)
                            + formatSubject(context, "", "").length();
                    // A fixed 23 is counted only when subject is non-empty; the title's own length
                    // is subtracted as well as the overhead before the budget reaches
                    // ShareUtils.truncate.
                    int bookTitleBudget = 140
                            - (bookTitle.length() + overhead);

                    String pinSubject = ShareUtils.truncate(bookTitleBudget, bookTitle);
                    ViewHelpers.putStringExtra(
                            "",
                            3,
                            pinIntent,
                            formatSubject(context, pinSubject, subject));
                    pinIntent.putExtra(ClientStreamTracer$1.equals("", 1155), epubUri);
                }

                // Built on every call, whether or not the first intent exists.
                Intent baseIntent = new Intent();
                baseIntent.setComponent(FileUtils2.getComponent());
                baseIntent.setAction(ClientStreamTracer$1.equals("", 72));
                baseIntent.setType(ClientStreamTracer$1.equals("", 3));
                baseIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                baseIntent.setClipData(ClipData.newRawUri(null, epubUri));
                baseIntent.putExtra(ClientStreamTracer$1.equals("", 146), epubUri);


                // The order matters to callers: index 0 is the optional resolved-component intent
                // and index 1 is the base intent.
                Intent[] all = new Intent[] { pinIntent, baseIntent };
                return (Object) all;
            }


            default: {
                BookItem book = DatabaseUpgradeHelper.createContextDao(context).findBook(bookId);
                String bookTitle = (book != null)
                        ? book.getLabel(context)
                        : null;
                if (bookTitle == null) bookTitle = "";

                String subject = buildPayloadSubject(context);

                // Kind 1 shares text only, so neither intent here grants Uri permission or carries
                // ClipData.
                ComponentName templateComponent = ShareSource.resolveComponent(context, ClientStreamTracer$1.equals("", -2));
                Intent templateIntent = null;

                if (templateComponent != null) {
                    templateIntent = new Intent();
                    templateIntent.setComponent(templateComponent);
                    templateIntent.setAction(ClientStreamTracer$1.equals("", 102));
                    templateIntent.setType(ClientStreamTracer$1.equals("", 1475));


                    // Titles longer than 50 characters are passed through truncate with a limit of
                    // 50; shorter ones are used as they are.
                    String trimmedTitle = (bookTitle.length() > 50)
                            ? ShareUtils.truncate(50, bookTitle)
                            : bookTitle;

                    // the request id is shortened so the whole text fits into 140 characters
                    int overhead = formatBody(context, "", "", "").length()
                            + (subject.isEmpty() ? 0 : 23);
                    // Example: if the empty body measures 30 characters and subject is non-empty,
                    // the overhead is 53; with a 50-character title, 140 minus 103 leaves 37
                    // characters for requestId.
                    int shareLinkBudget = 140
                            - (trimmedTitle.length() + overhead);

                    String shareLink = ShareUtils.truncate(shareLinkBudget, requestId);
                    String tweetBody = formatBody(context, trimmedTitle, shareLink, subject);

                    templateIntent.putExtra(ClientStreamTracer$1.equals("", 351), tweetBody);
                }

                // The second intent carries the plain subject as its only extra.
                Intent bodyIntent = new Intent();
                bodyIntent.setComponent(FileUtils2.getComponent());
                bodyIntent.setAction(StringDecoder.decode(179, ""));
                bodyIntent.setType(StringDecoder.decode(15, ""));

                bodyIntent.putExtra(StringDecoder.decode(6, ""), subject);

                Intent[] pair = new Intent[] { templateIntent, bodyIntent };
                return (Object) pair;
            }
        }
    }

    /**
     * Each call inserts a report row before it builds the sender, so calling it twice records the
     * action twice.
     */
    @Override
    public final Object createSenderIntent(Context context) {
        switch (kind) {
            case 0: {
                // The cast relies on the Uri constructor, which takes a HashMap; kind 1 uses
                // params as a plain Map.
                HashMap userParams = (HashMap) params;
                Map fullParams = kotlin.collections.MapsKt.plus(userParams,
                        new Pair(StringDecoder.decode(75, ""), requestId));

                // The merged map, which adds requestId, is serialised to JSON and also passed to
                // the report builder along with that JSON.
                String reportString = ShareUtils.toJson(StringDecoder.decode(5, ""), fullParams).toString();
                ConfigBundle bundle = ShareUtils.buildDeviceReport(context, fullParams, reportString);

                // The row is written before the PendingIntent exists, so a report is kept even if
                // the sender is never used.
                DatabaseUpgradeHelper.createSyncDao(context).insertRow(bundle, true);

                Intent intent = new Intent(context, ShareActionReceiver.class);
                intent.setAction(StringDecoder.decode(1829, ""));
                intent.putExtra(StringDecoder.decode(2, ""), true);
                intent.putExtra(StringDecoder.decode(113, ""), bookId);

                // With request code 0 and FLAG_UPDATE_CURRENT, a later call that matches the same
                // intent replaces the extras, including bookId, of the existing PendingIntent;
                // FLAG_IMMUTABLE stops the holder of the sender from filling in more fields.
                int pendingFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, pendingFlags);

                IntentSender sender = pi.getIntentSender();
                sender.getClass();
                return sender;
            }


            default: {
                // For kind 1 the random payload string is added to the map instead of requestId.
                Map fullParams = kotlin.collections.MapsKt.plus(params,
                        new Pair(ClientStreamTracer$1.equals("", -3), (String) payload));

                String reportJson = ShareUtils.toJson(ClientStreamTracer$1.equals("", 817), fullParams).toString();
                ConfigBundle gaupleBundle = ShareUtils.buildDeviceReport(context, fullParams, reportJson);

                DatabaseUpgradeHelper.createSyncDao(context).insertRow(gaupleBundle, true);

                Intent intent = new Intent(context, ShareActionReceiver.class);
                intent.setAction(ClientStreamTracer$1.equals("", 1155));
                ViewHelpers.putBooleanExtra("", 1755, intent, true);
                intent.putExtra(ClientStreamTracer$1.equals("", 945), bookId);

                int pendingFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, pendingFlags);

                IntentSender sender = pi.getIntentSender();
                sender.getClass();
                return sender;
            }
        }
    }


    /**
     * Returns one intent with no component set, so the system picks the target app.
     */
    @Override
    public final Intent createShareIntent(Context context) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) payload;
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(123, ""));
                intent.setType(StringDecoder.decode(1003, ""));
                // Kind 0 grants read access to the content Uri and attaches it as ClipData and as
                // an extra.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setClipData(ClipData.newRawUri(null, uri));


                BookItem book = DatabaseUpgradeHelper.createContextDao(context).findBook(bookId);
                String bookTitle = (book != null)
                        ? book.getLabel(context)
                        : null;
                if (bookTitle == null) bookTitle = "";

                String subject = buildSubject(context);
                // The resource gets the title, an empty slot and the subject built by
                // buildSubject.
                String formatted = context.getString(2131886609, bookTitle, "", subject);
                formatted.getClass();

                intent.putExtra(StringDecoder.decode(6, ""), formatted);
                intent.putExtra(StringDecoder.decode(63, ""), uri);
                return intent;
            }


            default: {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(163, ""));
                intent.setType(StringDecoder.decode(1375, ""));


                BookItem book = DatabaseUpgradeHelper.createContextDao(context).findBook(bookId);
                String bookTitle = (book != null)
                        ? book.getLabel(context)
                        : null;
                if (bookTitle == null) bookTitle = "";

                // The arguments are the title, an empty slot, the caller's requestId and the
                // subject built from payload.
                Object[] args = new Object[] { bookTitle, "", requestId, buildPayloadSubject(context) };

                String tweetText = context.getString(2131887539, args);
                tweetText.getClass();


                intent.putExtra(StringDecoder.decode(-62, ""), tweetText);
                return intent;
            }
        }
    }
}
