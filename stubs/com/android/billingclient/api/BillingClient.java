/* Stand-in: Play Billing is not served by the registry; this plain replacement answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IntDef;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;

/**
 * A store that is always reachable and never paid: a purchase flow ends with the buyer cancelling,
 * and no item is reported as bought.
 */
public class BillingClient {
    @IntDef({BillingResponse.OK, BillingResponse.USER_CANCELED, BillingResponse.ITEM_ALREADY_OWNED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Unlike Play Billing, which connects asynchronously, this stub reports ready and OK at once.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * No purchase screen opens, unlike Play Billing: the listener always hears USER_CANCELED with
     * null purchases.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i("BillingClient", "purchase of " + params.sku + " (" + params.type + ") not paid");
        listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
        return BillingResponse.USER_CANCELED;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        responseListener.onSkuDetailsResponse(BillingResponse.OK, Collections.<SkuDetails>emptyList());
    }
}
