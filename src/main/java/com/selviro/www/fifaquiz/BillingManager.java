/*
 * Wraps a BillingClient for the one-time remove_ads purchase. The constructor opens a connection
 * and registers this object as the purchases listener. startPurchaseFlow packages the launch in a
 * Runnable, which startServiceConnectionIfNeeded runs at once when the client is ready or after a
 * successful reconnect. A completed purchase reaches onPurchasesUpdated, and an already-owned
 * launch result is handled inline; both store the ads preference as false and call
 * TopMenu.removeAd. That preference is what each screen's ads() reads on resume.
 */
package com.selviro.www.fifaquiz;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    /**
     * The owning activity, used as the billing flow host, the preference context and the Toast
     * context.
     */
    private final Activity mActivity;
    private final BillingClient mBillingClient;

    public BillingManager(final Activity activity) {
        mActivity = activity;

        // Registering this object as listener routes the results of flows launched in
        // startPurchaseFlow to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).build();
        // Only logs the outcome; a failed or dropped connection is retried lazily by
        // startServiceConnectionIfNeeded on the next purchase attempt.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode) {
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    Log.i("TAG", "onBillingSetupFinished() response: " + billingResponseCode);

                } else {
                    Log.w("TAG", "onBillingSetupFinished() error code: " + billingResponseCode);
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.w("TAG", "onBillingServiceDisconnected()");
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            try {
                for (Purchase purchase : purchases) {
                    String sku = purchase.getSku();
                    if (sku.equals("remove_ads"))
                    {
                        SaveSharedPreference.setAds(mActivity,"false");
                        TopMenu.removeAd();

                        Toast.makeText(mActivity, "Ads removed", Toast.LENGTH_SHORT).show();
                    }


                }
            } catch (Exception e) {
                // An exception here stops processing of the remaining purchases and is only
                // printed.
                e.printStackTrace();
            }
        }
    }







    /**
     * skuId and billingType choose the launched product, but the price query and logging that
     * follow always look up remove_ads.
     */
    public void startPurchaseFlow(final String skuId, final String billingType)
    {
        Runnable executeOnConnectedService = new Runnable() {
            @Override
            public void run() {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setType(billingType)
                        .setSku(skuId)
                        .build();

                // Returns a code at once; the outcome of the purchase itself comes later through
                // onPurchasesUpdated.
                int responseCode = mBillingClient.launchBillingFlow(mActivity, billingFlowParams);

                if (responseCode==7)
                {
                    // code 7: item already owned, so turn the ads off
                    SaveSharedPreference.setAds(mActivity,"false");
                    TopMenu.removeAd();
                    Toast.makeText(mActivity, "Ads removed", Toast.LENGTH_SHORT).show();
                }
                else if (responseCode==0)
                {
                    try
                    {
                        // Code 0 means the flow launched; the item's price is then queried so the
                        // logged event can carry amount and currency.
                        List<String> skuList = new ArrayList<>();
                        skuList.add("remove_ads");

                        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                        mBillingClient.querySkuDetailsAsync(params.build(),
                                new SkuDetailsResponseListener() {
                                    @Override
                                    public void onSkuDetailsResponse(int responseCode,
                                                                     List<SkuDetails> skuDetailsList) {
                                        // Process the result.
                                        if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null)
                                        {
                                            try {
                                                for (SkuDetails skuDetails : skuDetailsList)
                                                {
                                                    String sku = skuDetails.getSku();
                                                    long priceMicros = skuDetails.getPriceAmountMicros();
                                                    String currency=skuDetails.getPriceCurrencyCode();
                                                    if ("remove_ads".equals(sku))
                                                    {
                                                        // Logged when the flow launches with success set to
                                                        // true, before onPurchasesUpdated reports what the
                                                        // user did. BigDecimal.valueOf(micros, 6) moves the
                                                        // decimal point six places, so 990000 becomes
                                                        // 0.990000.
                                                        Answers.getInstance().logPurchase(new PurchaseEvent()
                                                                .putItemPrice(BigDecimal.valueOf(priceMicros, 6))
                                                                .putCurrency(Currency.getInstance(currency))
                                                                .putItemName("Remove Ads")
                                                                .putItemId("remove_ads")
                                                                .putSuccess(true));
                                                    }
                                                }
                                            }

                                            catch (Exception e)
                                            {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                });
                    }

                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }


                }
            }
        };

        startServiceConnectionIfNeeded(executeOnConnectedService);
    }

    /**
     * Runs the action at once when the client is ready. Otherwise it reconnects and runs the
     * action only if setup reports OK; on any other code the action is dropped, not queued.
     */
    private void startServiceConnectionIfNeeded(final Runnable executeOnSuccess)
    {
            if (mBillingClient.isReady())
            {
            if (executeOnSuccess != null)
            {
                executeOnSuccess.run();
            }
        }
        else
            {

                // A new listener is created per reconnect, so each pending action is bound to its
                // own setup callback.
                mBillingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode) {
                        if (billingResponseCode == BillingClient.BillingResponse.OK) {
                            Log.i("TAG", "onBillingSetupFinished() response: " + billingResponseCode);
                            if (executeOnSuccess != null) {
                                executeOnSuccess.run();
                            }
                        }


                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        Log.w("TAG", "onBillingServiceDisconnected()");
                    }
                });
            }
        }




}
