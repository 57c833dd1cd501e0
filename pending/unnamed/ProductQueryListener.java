package unnamed;

import com.android.billingclient.api.BillingResult;

public interface ProductQueryListener {
    void i();
    void j(BillingResult gpContext, ProductInfoHolder productInfoHolder);
}
