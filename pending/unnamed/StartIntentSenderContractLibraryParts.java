/*
 * Builds and reads the intents of a media-picking activity-result contract, for kind 0 only.
 * createIntent chooses one of three launches: the system picker action when the platform has it,
 * an explicitly targeted activity that answers the androidx picker action, or the document
 * chooser. getSynchronousResult never answers without a launch, and parseResult turns the returned
 * intent into one Uri or null. createIntent and parseResult return null for any other kind.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

// Kind 0 of StartIntentSenderContract, a copy of androidx.activity's PickVisualMedia contract over its request copy
// (ResponseHolder), moved here verbatim so that StartIntentSenderContract compiles without it: nothing in the tree
// creates that kind (the EPUB viewer makes kind 4, the billing copy kind 3). This file stays in pending/.
public final class StartIntentSenderContractLibraryParts extends ActivityResultContract {
    /**
     * Selects the branch in every method; only 0 has code, so other values give null intents and
     * null results.
     */
    public final byte kind;
    public StartIntentSenderContractLibraryParts(byte kind) { super(); this.kind = kind; }

    @Override
    public final Intent createIntent(Context p0, Object p1) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // The input must be a ResponseHolder, and getClass on it throws
                // NullPointerException for null input before any intent is built.
                ResponseHolder input = (ResponseHolder) p1;
                input.getClass();

                int sdk = Build.VERSION.SDK_INT;
                // Use the platform picker when available, otherwise a resolvable picker or the document UI.
                if (sdk >= 33 || (sdk >= 30 && android.os.ext.SdkExtensions.getExtensionVersion(30) >= 2)) {
                    Intent out = new Intent("android.provider.action.PICK_IMAGES");
                    out.setType(FileUtils2.getMimeType(input.payload));
                    input.meta.getClass();
                    out.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    return out;
                }
                // Looks for any activity that handles the androidx picker action; when none is
                // found the document chooser is used instead.
                ResolveInfo resolved = p0.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
                if (resolved == null) {
                    Intent out = new Intent("android.intent.action.OPEN_DOCUMENT");
                    out.setType(FileUtils2.getMimeType(input.payload));
                    String type = out.getType();
                    // A mime type derived from the payload is kept as it is; only when none was
                    // derived does the intent fall back to a combined images and videos filter.
                    if (type != null) {
                        return out;
                    }
                    out.setType("");
                    out.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                    return out;
                }
                // Resolves the same intent again to read the target activity; if it no longer
                // resolves, this throws instead of returning an intent.
                ResolveInfo resolvedAgain = p0.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
                if (resolvedAgain == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ActivityInfo ai = resolvedAgain.activityInfo;
                Intent out = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                // Setting the class name makes the intent explicit, so only the resolved activity
                // receives it.
                out.setClassName(ai.applicationInfo.packageName, ai.name);
                out.setType(FileUtils2.getMimeType(input.payload));
                input.meta.getClass();
                out.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                return out;
            }
        }
        return null;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context p0, Object p1) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ResponseHolder input = (ResponseHolder) p1;
                input.getClass();

                // Null means there is no ready answer, so the caller always launches the intent.
                return null;
            }
        }
        return super.getSynchronousResult(p0, p1);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                // Minus one is Activity.RESULT_OK; any other code, such as a cancel, discards the
                // intent and the result is null.
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent == null) {
                    return null;
                }
                Uri data = intent.getData();
                if (data != null) {
                    return data;
                }
                // The ordered set keeps first-seen order and drops duplicates, so a Uri found both
                // in data and in clip data counts once.
                Set activityDataUris = new LinkedHashSet();
                Uri temp = intent.getData();
                if (temp != null) {
                    activityDataUris.add(temp);
                }
                ClipData clipData = intent.getClipData();
                List list;
                if (clipData == null && activityDataUris.isEmpty()) {
                    list = EmptyList.INSTANCE;
                } else {
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        for (int index = 0; index < itemCount; index++) {
                            ClipData.Item item = clipData.getItemAt(index);
                            Uri itemUri = item.getUri();
                            if (itemUri != null) {
                                activityDataUris.add(itemUri);
                            }
                        }
                    }
                    list = new ArrayList(activityDataUris);
                }
                // Returns the first collected Uri, with the data Uri ahead of clip items, or null
                // when nothing was collected.
                return (Uri) CollectionsKt.firstOrNull(list);
            }
        }
        return null;
    }
}
