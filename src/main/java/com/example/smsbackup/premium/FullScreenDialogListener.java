/*
 * Callback invoked with the product ID a buy action selects.
 */
package com.example.smsbackup.premium;

public interface FullScreenDialogListener {
    public void onBuyNow(String itemID);
}
