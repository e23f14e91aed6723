/*
 * Wraps in-app purchasing behind one shared instance built by getInstance. Purchases,
 * subscriptions, owned-item lists and activity results go through an anjlab BillingProcessor,
 * while a Play Billing BillingClient is used only to query product details. Both are created from
 * the application context when the instance is built. Results reach callers through the single
 * InAppPurchaseListener field, which donateMoney and subscribe overwrite, so only the most recent
 * caller is told of a purchase outcome.
 */
package com.example.smsbackup.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.helper.SharedPrefHelper;

import java.util.List;

public class InAppBillingManager implements PurchasesUpdatedListener {
    private BillingClient billingClient;
    /**
     * Set once the BillingClient connection setup finishes; until then both detail queries return
     * without calling their listener.
     */
    private boolean clientReady = false;
    private static InAppBillingManager manager;
    private InAppPurchaseListener listener;

    private static final String LOG_TAG = "iabv3";
    /**
     * Ownership result of the last history restore, written to shared preferences under
     * is_ads_disabled.
     */
    boolean isPurchased = false;

    /**
     * Field initializers run in declaration order before the constructor body, so context is
     * already set when the constructor builds the BillingClient.
     */
    private Context context = BaseApplication.getContext();

    BillingProcessor bp = new BillingProcessor(BaseApplication.getContext(), Constants.PLAY_BILLING_LICENSE_KEY, Constants.MERCHANT_ID, new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(String productId, TransactionDetails details) {
            if (listener != null) {
                listener.isSuccessful(true);
            }
        }

        // Checks one-time products for the yearly SKU and, if it is not found, checks
        // subscriptions for the six-month or yearly SKU. For example, owned products [item_1m]
        // with subscriptions [item_6m] give true, while owning item_1m alone never sets it. The
        // result is then stored as the ads flag.
        @Override
        public void onPurchaseHistoryRestored() {
            // Check if the yearly product is owned
            List<String> ownedProducts = bp.listOwnedProducts();

            for (String s : ownedProducts) {
                Log.d(LOG_TAG, "Owned Managed Product: " + s);
                if (s.equals(Constants.ITEM_SKU_YEARLY)) {
                    isPurchased = true;
                    break;
                }
            }

            if (!isPurchased) {
                // if non-consumable is not purchased then check
                // if a subscription is enabled or not
                List<String> ownedSubscriptions = bp.listOwnedSubscriptions();

                for (String s : ownedSubscriptions) {
                    Log.d(LOG_TAG, "Owned Subscription: " + s);
                    if (s.equals(Constants.ITEM_SKU_SIXMONTHS) || s.equals(Constants.ITEM_SKU_YEARLY)) {

                        isPurchased = true;
                        break;
                    }
                }
            }

            SharedPrefHelper.writeBoolean("is_ads_disabled", isPurchased);
        }

        // Any billing error is reported to the current listener as a failed purchase.
        @Override
        public void onBillingError(int errorCode, Throwable error) {
            if (listener != null) {
                listener.isSuccessful(false);
            }
        }

        @Override
        public void onBillingInitialized() {

        }
    });

    /**
     * Starts the BillingClient connection asynchronously, so clientReady may still be false when
     * the constructor returns.
     */
    public InAppBillingManager() {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                clientReady = true;
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    public void setListener(InAppPurchaseListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static InAppBillingManager getInstance() {
        if (manager == null)
            manager = new InAppBillingManager();

        return manager;
    }

    public void donateMoney(Activity activity, String ITEM_SKU, InAppPurchaseListener listener) {
        this.listener = listener;
        bp.purchase(activity, ITEM_SKU);
    }

    public void onDestroy() {
        if (bp != null)
            bp.release();
    }

    public void subscribe(Activity activity, String productName, InAppPurchaseListener listener) {
        this.listener = listener;
        bp.subscribe(activity, productName);
    }

    public List<String> getSubscriptionList() {
        return bp.listOwnedSubscriptions();
    }

    /**
     * Returns true when BillingProcessor did not handle the result, meaning the caller should
     * process it itself.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return !bp.handleActivityResult(requestCode, resultCode, data);
    }

    public SkuDetails getProductPrice(String productName) {
        return bp.getSubscriptionListingDetails(productName);
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }

    /**
     * Queries subscription products. The listener fires only for an OK response with a non-null
     * list, so on error or before setup nothing is called back.
     */
    public void getSubscriptionItemDetails(List<String> skuList, SubscriptionDetailsListener detailsListener) {
        if (clientReady) {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS);

            billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                        skuDetailsList != null) {

                    detailsListener.onDetailsLoad(skuDetailsList);
                }
            });
        }
    }

    /**
     * Same as the subscription query but for one-time (INAPP) products, with the same no-callback
     * cases.
     */
    public void getInAppItemDetails(List<String> skuList, SubscriptionDetailsListener detailsListener) {
        if (clientReady) {
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP);

            billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                        skuDetailsList != null) {
                    detailsListener.onDetailsLoad(skuDetailsList);
                }
            });
        }
    }

    /**
     * Uses the Play Billing SkuDetails type, fully qualified because the anjlab SkuDetails is
     * imported under the same name.
     */
    public interface SubscriptionDetailsListener {
        void onDetailsLoad(List<com.android.billingclient.api.SkuDetails> skuDetails);
    }

    public interface InAppPurchaseListener {
        void isSuccessful(boolean isSuccess);
    }
}
