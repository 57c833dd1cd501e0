package unnamed;

import android.util.Base64;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// The start's purchase restore (BookImporter over SplashActivity): the store's answer to its purchase query.
// Kind 0, after a failed billing answer (BookImporter.accept): as the subscription screen's twin (ActionHandler kind 6),
// a bought purchase is taken (its data and signature are what startDownload sends) and acknowledged, with the importer
// hearing the answer, or goes on at once when already acknowledged; none ends in the error dialog with the last state.
// Kind 1, before the start's result dialog: the purchases found go into the importer's record (params) that
// finishSetup sends, encoded as the restore screen's twin (UploadRunnable) encodes them. Only what the store answers is
// recorded (the billing stand-in answers none).
public final class LookupListener implements PurchasesListener {
    public final byte kind;
    public final BookImporter importer;

    public LookupListener(BookImporter importer, byte kind) {
        this.kind = kind;
        this.importer = importer;
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        BookImporter importer = this.importer;
        Map params = (Map) importer.params;
        switch (this.kind) {
            case 0: {
                String state = "";
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    if (purchase.getPurchaseState() != 1) { // 1: bought
                        state = String.valueOf(purchase.getPurchaseState());
                        continue;
                    }
                    importer.progressDialog = purchase.getOriginalJson();
                    importer.books = purchase.getSignature();
                    if (purchase.isAcknowledged()) {
                        importer.startDownload();
                        return;
                    }
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("");
                    }
                    AcknowledgeRequest request = new AcknowledgeRequest();
                    request.purchaseToken = token;
                    ((ConnectionManager) importer.activity).acknowledge(request, importer);
                    return;
                }
                params.put("", state);
                importer.showMessageDialog(2131887111, "", state);
                return;
            }
            default: {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    String data = purchase.getOriginalJson();
                    String signature = purchase.getSignature();
                    params.put("", KanaTextUtils.isEmpty(data) ? "" : Base64.encodeToString(data.getBytes(), 11));
                    params.put("", KanaTextUtils.isEmpty(signature) ? "" : Base64.encodeToString(signature.getBytes(), 11));
                }
                return;
            }
        }
    }
}
