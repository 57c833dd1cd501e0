/*
 * Holds one delegate and a tag byte, with each method casting the delegate to its expected type.
 * Two callbacks end a settings flow by posting a CLOSED state, the second after checking for a
 * change and applying flags. A billing answer either records a failure and shows it, or records
 * success and sends a consume request whose reply comes back through a FlutterBridge built on this
 * wrapper. The last two methods resume a suspended caller with a failure or with Unit; the tag is
 * never read.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectBookshelfDesignActivity;

import kotlin.Result;
import kotlin.Unit;

// Roles of TaggedWrapper that nothing in the tree creates (no "new TaggedWrapper" hands them their delegate),
// moved here verbatim so that the hub compiles: the settings screen's loaded/answered flags (a ClickActionListener3
// delegate), a purchase flow's billing answer and its consume step (a PurchaseFlow delegate), and the suspended
// caller that onComplete2/onComplete resumed in their default kind.
public final class TaggedWrapperUncreatedRoles {
    public final Object delegate;

    public final byte tag;

    public TaggedWrapperUncreatedRoles(Object obj, byte b) {
        this.tag = b;
        this.delegate = obj;
    }

    /**
     * Ignores the loaded map and only posts CLOSED mapped over all entries to the screen state.
     */
    @Override
    public final void onLoaded(HashMap hashMap) {
        ((SettingsController) ((ClickActionListener3) this.delegate).target).screen.state.post(MultiHandler.mapAllTo(BookSource5.CLOSED));
    }

    /**
     * The toast, shown with long duration, appears only when the map resolves to CHANGED; flags
     * are applied and CLOSED is posted whatever the resolution.
     */
    @Override
    public final void onResult(HashMap hashMap) {
        SettingsController controller = (SettingsController) ((ClickActionListener3) this.delegate).target;
        BookSource5 resolved = MultiHandler.resolveState(controller.screen.context, hashMap);
        BookSource5 bookSource5 = BookSource5.CHANGED;
        if (bookSource5 == resolved) {
            Toast.makeText(controller.screen.context, 2131887169, 1).show();
        }
        MultiHandler.applyFlags(controller.screen.context, hashMap);
        controller.screen.state.post(MultiHandler.mapAllTo(BookSource5.CLOSED));
    }

    /**
     * Response code 0 is the billing library's OK; any other code, for example 7, goes to the
     * failure branch with its string form from codeToString stored in params and passed to
     * showResult.
     */
    @Override
    public final void onResult(BillingResult billingRequest) {
        String x = JsonUtils.codeToString(billingRequest.getResponseCode());
        int i = billingRequest.getResponseCode();
        PurchaseFlow purchaseFlow = (PurchaseFlow) this.delegate;
        Map map = purchaseFlow.params;
        if (i != 0) {
            int seed = StringDecoder.seed();
            String s1 = (seed << 2) % seed != 0 ? StringDecoder.decode(24, "") : "";
            map.put(StringDecoder.decode(36, s1), x);
            int seed1 = StringDecoder.seed();
            String s2 = seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 38) : "";
            String.format(StringDecoder.decode(5, s2), x);
            int seed2 = StringDecoder.seed();
            String s4 = (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 86);
            purchaseFlow.showResult(2131887092, StringDecoder.decode(40, s4), x, false);
            return;
        }
        int seed = StringDecoder.seed();
        String s1 = (seed << 2) % seed != 0 ? StringDecoder.decode(108, "") : "";
        String s2 = StringDecoder.decode(2301, s1);
        int seed1 = StringDecoder.seed();
        String s3 = seed1 * 5 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 2);
        map.put(s2, StringDecoder.decode(108, s3));
        int seed2 = StringDecoder.seed();
        String s4 = seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(71, "");
        String.format(StringDecoder.decode(4, s4), x);
        int seed3 = StringDecoder.seed();
        String s6 = (seed3 << 1) % seed3 != 0 ? StringDecoder.decode(59, "") : "";
        StringDecoder.decode(6, s6);
        // On success the consume request is built from an AuthRequest holding only its token, and
        // its answer is delivered to a FlutterBridge wrapping this object with tag 24.
        AuthRequest authRequest = new AuthRequest();
        int seed4 = StringDecoder.seed();
        String s8 = seed4 * 5 % seed4 != 0 ? ClientStreamTracer$1.equals("", 56) : "";
        authRequest.token = StringDecoder.decode(1701, s8);
        ConsumeRequest consumeRequest = authRequest.build();
        purchaseFlow.session.send(consumeRequest, new FlutterBridge(this, (byte) 24));
    }

    /**
     * Records one entry in the purchase params, then shows a result with the same resource id and
     * false flag as the failure path of the billing answer.
     */
    @Override
    public final void onComplete4() {
        PurchaseFlow purchaseFlow = (PurchaseFlow) this.delegate;
        Map map = purchaseFlow.params;
        // the seed checks pick which encoded form is passed to the decoder
        int seed = StringDecoder.seed();
        String s = (seed << 2) % seed == 0 ? "" : StringDecoder.decode(17, "");
        String key = StringDecoder.decode(5, s);
        int seed1 = StringDecoder.seed();
        String s2 = seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(83, "");
        map.put(key, StringDecoder.decode(81, s2));
        int seed2 = StringDecoder.seed();
        String s3 = (seed2 << 2) % seed2 != 0 ? StringDecoder.decode(21, "") : "";
        String s4 = StringDecoder.decode(1333, s3);
        int seed3 = StringDecoder.seed();
        String s5 = seed3 * 3 % seed3 != 0 ? ClientStreamTracer$1.equals("", 12) : "";
        purchaseFlow.showResult(2131887092, s4, StringDecoder.decode(6, s5), false);
    }

    // The default kinds of onComplete2 and onComplete (a suspended caller resumed with a failure, or with Unit):
    // nothing creates a TaggedWrapper for them.
    public final void onComplete2() {
        // The delegate must be a SuspendedContinuation; it is resumed with the shared failure
        // singleton, carrying no exception.
        Object obj = this.delegate;
                ((SuspendedContinuation) obj).resumeWith(FailedResult.INSTANCE);
    }

    /**
     * Resumes the same kind of caller with a success that carries Unit, so no value is returned to
     * it.
     */
    public final void onComplete() {
        Object obj = this.delegate;
                ((SuspendedContinuation) obj).resumeWith(new SuccessResult(Unit.INSTANCE));
    }
}
