package unnamed;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;

// Kind 14: the details of the coin item that the coin payment asked the billing client for (TaggedHolder kind 15).
// With the item found its purchase flow starts, and the payment screen hears the outcome as a purchases update; else
// the screen tells why.
public final class ResultHandler implements ProductDetailsResponseListener {
    public final GooglePlayCoinPaymentActivity activity;
    public final String itemId;
    public final byte kind;

    public ResultHandler(GooglePlayCoinPaymentActivity activity, String itemId, byte kind) {
        this.activity = activity;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        if (result.getResponseCode() != 0 || details.isEmpty()) {
            activity.showMessage(2131887085, JsonUtils.codeName(result.getResponseCode()), result.getDebugMessage(), false);
            activity.finished = true;
            return;
        }
        BillingFlowParams.ProductDetailsParams product = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details.get(0)).build();
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(product)).build();
        activity.billingClient.launchBillingFlow(activity, params);
    }
}
