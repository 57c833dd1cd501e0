/*
 * Implements one ActivityResultContract whose byte kind picks a launch-and-parse behaviour. The
 * choices are a multiple-permission request, a plain intent passed through, an IntentSender
 * request, a fragment-style IntentSender request that moves its options bundle, a purchase or
 * finish-reading screen, and an in-app store screen. createIntent builds the launch intent for the
 * kind. getSynchronousResult lets the permission kind skip launching when nothing needs asking,
 * and parseResult turns the returned code and intent into that kind's result. The kind is fixed at
 * construction, so callers must pass an input of the class that kind casts to, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.ContinuationsPurchaseActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

import kotlin.Unit;

/**
 * Extends the raw ActivityResultContract type, so inputs and outputs are plain Object and each
 * branch casts them itself.
 */
public final class StartIntentSenderContract extends ActivityResultContract {
    // Selects which of the contract behaviours below this instance implements.
    public final byte kind;
    /**
     * Any byte outside 1 to 5 falls into the default branches, which act as the in-app store
     * contract.
     */
    public StartIntentSenderContract(byte kind) { super(); this.kind = kind; }

    @Override
    public final Intent createIntent(Context p0, Object p1) {
        byte kind = this.kind;
        switch (kind) {
            case 1: {
                String[] permissions = (String[]) p1;
                // getClass() here and in the other branches only dereferences the input, so a null
                // input fails with a NullPointerException before any intent is built.
                permissions.getClass();

                Intent out = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS");
                // The permission array travels under the androidx contract extra key so the
                // request-permissions flow can read it back.
                out.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                out.getClass();

                return out;
            }
            case 2: {
                Intent input = (Intent) p1;
                input.getClass();

                // Kind 2 adds nothing: the caller's intent is launched as is, and parseResult
                // wraps its reply.
                return input;
            }
            case 3: {
                IntentSenderRequest info = (IntentSenderRequest) p1;
                info.getClass();

                // The whole IntentSenderRequest is stored as a Parcelable extra under the androidx
                // intent-sender action, which the activity result registry sends through
                // startIntentSenderForResult.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", info);
                intent.getClass();

                return intent;
            }
            case 4: {
                ContinuationsPurchaseInput input = (ContinuationsPurchaseInput) p1;

                // Each key lookup in this branch has the same shape: a random positive value picks
                // between an empty seed and a generated one, and StringDecoder.decodeXor turns a
                // number plus that seed into the extra key. These first two calls discard their
                // results.
                int salt = StringDecoder.randomPositiveInt();
                String seed = "";
                if ((salt << 1) % salt != 0) {
                    seed = ClientStreamTracer$1.equals("", 26);
                }
                StringDecoder.decodeXor(-5, seed);

                salt = StringDecoder.randomPositiveInt();
                String seed2 = "";
                if ((salt << 1) % salt != 0) {
                    seed2 = ClientStreamTracer$1.equals("", 77);
                }
                StringDecoder.decodeXor(575, seed2);

                input.getClass();
                boolean isRental = input.isRental;

                // Extras are gathered on an intent with no component first, so they can be copied
                // wholesale into whichever activity intent is chosen below.
                Intent out = new Intent();

                salt = StringDecoder.randomPositiveInt();
                String seed3 = "";
                if ((salt << 1) % salt != 0) {
                    seed3 = StringDecoder.decodeXor(24, "");
                }
                out.putExtra(StringDecoder.decodeXor(38, seed3), input.bookId);

                salt = StringDecoder.randomPositiveInt();
                String seed4 = "";
                if ((salt << 2) % salt != 0) {
                    seed4 = StringDecoder.decodeXor(90, "");
                }
                out.putExtra(StringDecoder.decodeXor(131, seed4), input.title);

                salt = StringDecoder.randomPositiveInt();
                String seed6 = "";
                if (salt * 5 % salt != 0) {
                    seed6 = StringDecoder.decodeXor(48, "");
                }
                out.putExtra(StringDecoder.decodeXor(-64, seed6), input.price);

                salt = StringDecoder.randomPositiveInt();
                String seed7 = "";
                if (salt * 5 % salt != 0) {
                    seed7 = StringDecoder.decodeXor(30, "");
                }
                // count is narrowed to int before being stored, so the receiver must read it as an
                // int extra.
                out.putExtra(StringDecoder.decodeXor(5, seed7), (int) input.count);

                // When the flag is on, the finish-reading screen gets only the book id, title,
                // price and count; the rental extras below are never added to it.
                if (FeatureFlags.isEnabled()) {
                    Intent intent = new Intent(p0, FinishReadingActivity.class);
                    intent.putExtras(out);
                    return intent;
                }

                salt = StringDecoder.randomPositiveInt();
                String seed8 = "";
                if ((salt << 1) % salt != 0) {
                    seed8 = ClientStreamTracer$1.equals("", 24);
                }
                // The rental flag is written under two separately derived keys, and only for the
                // purchase screen.
                out.putExtra(StringDecoder.decodeXor(969, seed8), isRental);

                salt = StringDecoder.randomPositiveInt();
                String seed9 = "";
                if (salt * 5 % salt != 0) {
                    seed9 = ClientStreamTracer$1.equals("", 125);
                }
                out.putExtra(StringDecoder.decodeXor(2135, seed9), isRental);

                // putExtras copies every extra gathered on out into the explicit
                // ContinuationsPurchaseActivity intent.
                Intent intent2 = new Intent(p0, ContinuationsPurchaseActivity.class);
                intent2.putExtras(out);
                return intent2;
            }
            case 5: {
                IntentSenderRequest info = (IntentSenderRequest) p1;

                // Kind 5 follows the fragment launcher: an activity-options bundle carried in the
                // fill-in intent is lifted onto the outer intent so it is applied at launch.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillIn = info.getFillInIntent();
                if (fillIn != null) {
                    Bundle opts = fillIn.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (opts != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", opts);
                        // Removing the bundle changes the request's fill-in intent, so the bundle
                        // is not also delivered to the target as an ordinary extra.
                        fillIn.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");

                        boolean restore = fillIn.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false);
                        // If the fragment flag is set, the request is rebuilt with a null fill-in
                        // intent, keeping the sender and flags; the constructor takes the mask
                        // before the values, hence the argument order.
                        if (restore) {
                            IntentSender sender = info.getIntentSender();
                            int flagsValues = info.getFlagsValues();
                            int flagsMask = info.getFlagsMask();
                            info = new IntentSenderRequest(sender, null, flagsMask, flagsValues);
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", info);

                // Level 2 is Log.VERBOSE, matching the Log.v call, so the intent is logged only
                // when FragmentManager verbose logging is on.
                boolean logd = androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
                if (logd) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }

                return intent;
            }
            default: {
                // Any kind other than 1 to 5 builds the in-app store launch intent.
                InnerStoreInput input = (InnerStoreInput) p1;

                int salt = StringDecoder.randomPositiveInt();
                String seed = "";
                if ((salt << 2) % salt != 0) {
                    seed = StringDecoder.decodeXor(34, "");
                }
                StringDecoder.decodeXor(93, seed);

                salt = StringDecoder.randomPositiveInt();
                String seed2 = "";
                if ((salt << 2) % salt != 0) {
                    seed2 = ClientStreamTracer$1.equals("", 5);
                }
                StringDecoder.decodeXor(5, seed2);

                input.getClass();

                Intent intent = new Intent(p0, InnerStoreActivity.class);
                // 67174400 is 0x04010000, Intent.FLAG_ACTIVITY_CLEAR_TOP combined with
                // Intent.FLAG_ACTIVITY_NO_ANIMATION, so activities above an existing store screen
                // in the task are cleared and the switch is not animated.
                intent.addFlags(67174400);

                salt = StringDecoder.randomPositiveInt();
                String seed3 = "";
                if ((salt << 1) % salt != 0) {
                    seed3 = StringDecoder.decodeXor(13, "");
                }
                // The entry source and the notification flag are the only extras the store screen
                // receives.
                intent.putExtra(StringDecoder.decodeXor(-68, seed3), input.source);

                salt = StringDecoder.randomPositiveInt();
                String seed4 = "";
                if ((salt << 1) % salt != 0) {
                    seed4 = StringDecoder.decodeXor(83, "");
                }
                intent.putExtra(StringDecoder.decodeXor(715, seed4), input.fromNotification);
                return intent;
            }
        }
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context p0, Object p1) {
        byte kind = this.kind;
        switch (kind) {
            default: {
                return super.getSynchronousResult(p0, p1);
            }
            case 1: {
                String[] permissions = (String[]) p1;
                permissions.getClass();

                // An empty request returns an empty map at once, so no permission dialog is
                // launched.
                if (permissions.length == 0) {
                    Map empty = java.util.Collections.emptyMap();
                    return new ActivityResultContract.SynchronousResult(empty);
                }
                for (String permission : permissions) {
                    // A result other than 0 (PackageManager.PERMISSION_GRANTED) for any permission
                    // returns null, which tells the launcher to start the real request.
                    if (AndroidUtils.checkSelfPermission(p0, permission) != 0) {
                        return null;
                    }
                }
                int size = permissions.length;

                // Reached only when every permission is already granted. The map is presized from
                // mapCapacity with a floor of 16, and each name maps to TRUE, so duplicate names
                // collapse to one entry in insertion order.
                int capacity = kotlin.collections.MapsKt.mapCapacity(size);
                if (capacity < 16) {
                    capacity = 16;
                }
                Map map = new LinkedHashMap(capacity);
                for (int index = 0; index < size; index++) {
                    map.put(permissions[index], Boolean.TRUE);
                }
                return new ActivityResultContract.SynchronousResult(map);
            }
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        byte kind = this.kind;
        switch (kind) {
            case 1: {
                Map emptyResult = java.util.Collections.emptyMap();
                // Only an OK result carrying both arrays yields a non-empty map; cancellation, a
                // missing intent or missing grant results all give the empty map.
                if (resultCode == -1) {
                    if (intent == null) {
                        return emptyResult;
                    }
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grants = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grants == null) {
                        return emptyResult;
                    }
                    if (permissions != null) {
                        ArrayList results = new ArrayList(grants.length);
                        for (int grant : grants) {
                            // A grant code of 0 is PERMISSION_GRANTED, so each entry becomes true
                            // for granted and false otherwise.
                            results.add(Boolean.valueOf(grant == 0));
                        }
                        // Null names are dropped before pairing, so grants are matched against the
                        // remaining names in their order.
                        ArrayList names = new ArrayList(kotlin.collections.ArraysKt.filterNotNull(permissions));
                        int check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(check * 3 % check == 0 ? "" : StringDecoder.decodeXor(13, ""), 123);
                        int check2 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(check2 * 3 % check2 == 0 ? "" : ClientStreamTracer$1.equals("", 61), 253);

                        Iterator nameIterator = names.iterator();
                        Iterator resultIterator = results.iterator();
                        // Names and grant booleans are paired by position, stopping at the shorter
                        // list; with three names and two grants, only the first two names appear.
                        // toMap keeps the last value for a repeated name.
                        ArrayList list = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(names, 10), CollectionsKt.collectionSizeOrDefault(results, 10)));

                        while (nameIterator.hasNext() && resultIterator.hasNext()) {
                            Object left = nameIterator.next();
                            Object right = resultIterator.next();
                            list.add(new Pair(left, right));
                        }
                        return kotlin.collections.MapsKt.toMap(list);
                    }
                }
                return emptyResult;
            }
            // Kinds 2, 3 and 5 wrap the raw code and intent in an ActivityResult for the caller to
            // inspect.
            case 2: {
                return new ActivityResult(resultCode, intent);
            }
            case 3: {
                return new ActivityResult(resultCode, intent);
            }
            case 4: {
                // Kind 4 maps the purchase or finish-reading screen's reply to an event; RESULT_OK
                // gives NoValue without reading any extras.
                if (resultCode == -1) {
                    return NoValue.INSTANCE;
                }
                int salt;
                // Code 10001 asks to open another book: with a book id extra it becomes
                // ReadNextBook(id, false), otherwise EventNone.
                if (resultCode == 10001) {
                    if (intent != null) {
                        salt = StringDecoder.randomPositiveInt();
                        String seed = "";
                        if (salt * 3 % salt != 0) {
                            seed = ClientStreamTracer$1.equals("", 13);
                        }
                        String bookId = intent.getStringExtra(StringDecoder.decodeXor(2091, seed));
                        if (bookId != null) {
                            return new ReadNextBook(bookId, false);
                        }
                    }
                    return EventNone.INSTANCE;
                }

                salt = StringDecoder.randomPositiveInt();
                String seed2 = "";
                if ((salt << 1) % salt != 0) {
                    seed2 = StringDecoder.decodeXor(115, "");
                }
                String downloadNextKey = StringDecoder.decodeXor(969, seed2);
                // The download-next flag is checked before the history flag below. When it is set,
                // a string payload wins over a product id, and the product id is tried under two
                // keys in turn, carrying the downloaded and purchased flags.
                boolean downloadNext = intent != null && intent.getBooleanExtra(downloadNextKey, false);
                if (downloadNext) {
                    salt = StringDecoder.randomPositiveInt();
                    String seed3 = "";
                    if ((salt << 1) % salt != 0) {
                        seed3 = StringDecoder.decodeXor(33, "");
                    }
                    String extra = intent.getStringExtra(StringDecoder.decodeXor(99, seed3));
                    if (extra != null) {
                        return new MapsToStore(new EventPayloadB(extra));
                    }

                    salt = StringDecoder.randomPositiveInt();
                    String seed4 = "";
                    if ((salt << 2) % salt != 0) {
                        seed4 = ClientStreamTracer$1.equals("", 103);
                    }
                    String downloaded = StringDecoder.decodeXor(144, seed4);
                    // A missing flag extra reads as false.
                    boolean isDownloaded = intent != null && intent.getBooleanExtra(downloaded, false);

                    salt = StringDecoder.randomPositiveInt();
                    String seed5 = "";
                    if ((salt << 2) % salt != 0) {
                        seed5 = StringDecoder.decodeXor(69, "");
                    }
                    String purchased = StringDecoder.decodeXor(6, seed5);
                    boolean isPurchased = intent != null && intent.getBooleanExtra(purchased, false);

                    if (intent != null) {
                        salt = StringDecoder.randomPositiveInt();
                        String seed6 = "";
                        if (salt * 3 % salt != 0) {
                            seed6 = ClientStreamTracer$1.equals("", 26);
                        }
                        String productId = intent.getStringExtra(StringDecoder.decodeXor(125, seed6));
                        if (productId != null) {
                            return new MapsToStore(new Product(productId, isDownloaded, isPurchased));
                        }

                        salt = StringDecoder.randomPositiveInt();
                        String seed7 = "";
                        if ((salt << 2) % salt != 0) {
                            seed7 = StringDecoder.decodeXor(53, "");
                        }
                        String productId2 = intent.getStringExtra(StringDecoder.decodeXor(17, seed7));
                        if (productId2 != null) {
                            return new MapsToStore(new Product(productId2, isDownloaded, isPurchased));
                        }
                    }
                }

                // Reached when no download-next result was built, including when the flag was set
                // but none of its extras were present.
                salt = StringDecoder.randomPositiveInt();
                String seed8 = "";
                if (salt * 3 % salt != 0) {
                    seed8 = StringDecoder.decodeXor(37, "");
                }
                String fromHistoryKey = StringDecoder.decodeXor(3, seed8);
                boolean fromHistory = intent != null && intent.getBooleanExtra(fromHistoryKey, false);
                // With the history flag and a book id the result is ReadNextBook(id, true); every
                // remaining case ends in EventNone.
                if (fromHistory) {
                    salt = StringDecoder.randomPositiveInt();
                    String seed9 = "";
                    if ((salt << 2) % salt != 0) {
                        seed9 = ClientStreamTracer$1.equals("", 48);
                    }
                    String bookId = intent.getStringExtra(StringDecoder.decodeXor(735, seed9));
                    if (bookId != null) {
                        return new ReadNextBook(bookId, true);
                    }
                }
                return EventNone.INSTANCE;
            }
            case 5: {
                return new ActivityResult(resultCode, intent);
            }
            default: {
                // The store kind ignores the reply and returns Unit, so callers only learn that
                // the screen closed.
                return Unit.INSTANCE;
            }
        }
    }
}
