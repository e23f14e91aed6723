/*
 * Keeps one lazily made instance that fills a given MoPub banner view.
 */
package com.example.smsbackup.managers;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.mopub.mobileads.MoPubView;

/**
 * Loads MoPub banners. Like AdsManager, it skips loading when offline or when ads are disabled.
 */
public class MoPubAdsManager {

    private static MoPubAdsManager manager;

    public static MoPubAdsManager getInstance() {
        if (manager == null) {
            manager = new MoPubAdsManager();
        }
        return manager;
    }

    public void showMoPubBanner(String adUnitId, MoPubView moPubView, MoPubView.MoPubAdSize adSize) {
        // With no network connection nothing is loaded, and the preference is not even read.
        if (!AdsManager.isNetworkAvailable(BaseApplication.getContext())) return;
        // An unset "is_ads_disabled" reads as false, so ads load by default. A null view is
        // skipped.
        if (!SharedPrefHelper.readBoolean("is_ads_disabled") && moPubView != null) {
            moPubView.setAdUnitId(adUnitId);
            moPubView.setAdSize(adSize);
            moPubView.loadAd();
        }
    }
}
