/* Stand-in: Play Billing is not served by the registry; this plain replacement answers unpaid. */
package com.android.billingclient.api;

public class BillingFlowParams {
    /**
     * Read only by this stub's launchBillingFlow, for a log line.
     */
    final String type;
    final String sku;

    private BillingFlowParams(String type, String sku) {
        this.type = type;
        this.sku = sku;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String type;
        private String sku;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(type, sku);
        }
    }
}
