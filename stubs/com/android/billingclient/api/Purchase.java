/* Stand-in: Play Billing is not served by the registry; this plain replacement answers unpaid. */
package com.android.billingclient.api;

/** A bought item, as the store reports it. */
public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
