/*
 * Uses two billing libraries: the Play BillingClient only fetches SKU details, while the anjlab
 * BillingProcessor handles purchases, subscriptions, ownership checks and restored history. The
 * BillingClient connects in the constructor, and detail queries do nothing until its setup
 * callback sets clientReady. Restored history writes the "is_ads_disabled" flag that AdsManager
 * reads before it loads any ad. A single listener field is shared: donateMoney and subscribe
 * overwrite it, and the BillingProcessor handler reports each purchase or error through it.
 */
package com.example.smsbackup.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * getInstance keeps its own static instance, which is separate from any instance the injector
 * scopes.
 */
@Singleton
public class InAppBillingManager implements PurchasesUpdatedListener{

    private static InAppBillingManager manager;
    private boolean clientReady = false;
    private static final String LOG_TAG = "iabv3";
    /**
     * Field initializers run before the constructor body, so this is already set when the
     * BillingClient builder uses it.
     */
    private Context context = BaseApplication.getInstance();

    /**
     * Null until set. The handler checks for null before each report, and only the caller set last
     * by setListener, donateMoney or subscribe is told.
     */
    private InAppPurchaseListener listener;

    public interface SubscriptionDetailsListener{
        void onDetailsLoad(List<com.android.billingclient.api.SkuDetails> skuDetails);
    }


    public interface InAppPurchaseListener{
        void isSuccessful(boolean success);
    }


    public void setListener(InAppPurchaseListener listener) {
        this.listener = listener;
    }

    /*
        Billing-processor initialized with the license key and merchant id.
      */
    BillingProcessor bp = new BillingProcessor(BaseApplication.getInstance(), "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID", new BillingProcessor.IBillingHandler() {
        // Reports success for any purchased product; productId and details are not examined.
        @Override
        public void onProductPurchased(String productId, TransactionDetails details) {
            if(listener != null)
                listener.isSuccessful(true);
        }

        // Owning any one of the three products writes true, and only owning none writes false. For
        // example, owning just "item_6m" writes true, so AdsManager skips its ads.
        @Override
        public void onPurchaseHistoryRestored() {

            //Ads stay disabled if any of the known products is owned
            if(!bp.isPurchased("item_9.99usd")
                    &&
                    (!bp.isPurchased("item_6m"))
                    &&
                    (!bp.isPurchased("item_1year"))
            ){
                SharedPrefHelper.writeBoolean("is_ads_disabled", false);
            }else
                SharedPrefHelper.writeBoolean("is_ads_disabled", true);

        }

        @Override
        public void onBillingInitialized() {
            /*
             * Called when BillingProcessor was initialized and it's ready to purchase
             */
        }

        @Override
        public void onBillingError(int errorCode, Throwable error) {
            if(listener != null)
                listener.isSuccessful(false);
        }
    });


    private BillingClient billingClient;

    // initialize and connect to Google Play billing
    @Inject
    public InAppBillingManager() {
        // The BillingClient builder requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Marks the client ready whatever the response code in billingResult.
                clientReady = true;
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /* Get in-app-purchase Item Details
     * */
    public void getInAppItemDetails(List<String> skuList, SubscriptionDetailsListener subscriptionDetailslistener){
        // Before setup finishes this returns without ever calling the listener, so a caller that
        // asks too early gets no result.
        if(clientReady){
            SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
            skuDetailsParamsBuilder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
            billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), (billingResult, skuDetailsList) -> {
                // A non-OK code or a null list drops the result without notice, while an OK empty
                // list is passed on.
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    if(skuDetailsList != null ){
                        subscriptionDetailslistener.onDetailsLoad(skuDetailsList);
                    }
                }
            });
        }
    }


    /* Get Subscription Item Details
     * */
    public void getSubscriptionItemDetails(List<String> skuList, SubscriptionDetailsListener subscriptionDetailslistener){
        if(clientReady){
            SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
            // Same flow as getInAppItemDetails, but it queries subscription SKUs.
            skuDetailsParamsBuilder.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
            billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), (billingResult, skuDetailsList) -> {
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    if(skuDetailsList != null ){
                        subscriptionDetailslistener.onDetailsLoad(skuDetailsList);
                    }
                }
            });
        }
    }

    public static InAppBillingManager getInstance(){
        // Creates the shared instance on first use; each creation starts a new billing connection
        // and builds a new BillingProcessor.
        if(manager==null)
            manager = new InAppBillingManager();

        return manager;
    }


    /*For donation section*/
    public void donateMoney(Activity activity, String ITEM_SKU, InAppPurchaseListener inAppPurchaseListener){
        // Setting the listener before the purchase starts makes the handler report this purchase's
        // outcome to this caller.
        this.listener = inAppPurchaseListener;
        bp.purchase(activity, ITEM_SKU);
    }

    public void onDestroy() {
        // Releases the BillingProcessor's connection to the billing service.
        if (bp != null) {
            bp.release();
        }
    }


    // subscribe to a product
    public void subscribe(Activity activity, String productId, InAppPurchaseListener listener) {
        this.listener = listener;
        bp.subscribe(activity, productId);
    }


    //return list of subscriptions already purchased
    public List<String> getSubscriptionList() {
        return bp.listOwnedSubscriptions();
    }


    public boolean onActivityResult(int requestCode, int responseCode, Intent data) {
        // Negated: true means BillingProcessor did not handle this result, so the caller should
        // process it itself.
        return !bp.handleActivityResult(requestCode, responseCode, data);
    }


    /*
   Get Product details
*/
    public SkuDetails getProductPrice(String ITEM_SKU) {

        // Returns BillingProcessor's subscription listing for the SKU, not an in-app product
        // listing.
        return bp.getSubscriptionListingDetails(ITEM_SKU);
    }

    //You can verify any in-app purchase
    public boolean isPurchased(String productId) {
        // Returns false rather than throwing when bp is null.
        return bp != null && bp.isPurchased(productId);
    }

    /*
     * Callback for purchase updates from the billing client.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    }

}
