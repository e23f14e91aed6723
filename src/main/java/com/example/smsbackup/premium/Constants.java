/*
 * Shared billing values: the license key and merchant ID passed to BillingProcessor, and product
 * IDs matched when restoring purchases.
 */
package com.example.smsbackup.premium;

public interface Constants {

    public static final String PLAY_BILLING_LICENSE_KEY = "YOUR_PLAY_BILLING_LICENSE_KEY";
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";

    public static final String ITEM_SKU_ONEMONTHS = "item_1m";

    public static final String ITEM_SKU_SIXMONTHS = "item_6m";

    public static final String ITEM_SKU_YEARLY = "item_1year";
}
