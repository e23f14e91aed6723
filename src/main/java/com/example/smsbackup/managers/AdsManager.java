/*
 * Supplies AdMob banner, interstitial and native ads through one lazily created instance, and
 * skips every load when there is no active connection or when the stored "is_ads_disabled" flag is
 * true. Every load builds its request with prepareAdRequest, which adds the non-personalized extra
 * unless the stored npa flag is set. The constructor creates the interstitial and starts its first
 * load. The ad reloads after each close and is shown on demand by showInterstitialAd. Native ads
 * are inflated into a light or dark layout, filled by populateNativeAppInstallAdView, and then
 * swapped into the caller's container.
 */
package com.example.smsbackup.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.example.smsbackup.BaseApplication;
import com.example.smsbackup.R;
import com.example.smsbackup.helper.ResourcesHelper;
import com.example.smsbackup.helper.SharedPrefHelper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdsManager {

    private boolean isEnableAds = true;
    /**
     * Read only by appendUserConsent; prepareAdRequest goes by the stored npa preference instead
     * of this field.
     */
    private boolean isEnablePersonalizedAds = true;
    /**
     * The one instance, created on the first getInstance call and then held in this static field.
     */
    private static AdsManager manager;
    private final String TAG = AdsManager.class.getName();
    private AdLoader adLoader;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Final because the constructor creates it once; later loads reuse the same object and only
     * replace its listener.
     */
    private final InterstitialAd interstitialAd;

    /*
         Initialize interstitial-ads variable in constructor
    */
    private AdsManager() {
        Context context = BaseApplication.getContext();
        interstitialAd = new InterstitialAd(context);
        // The ad unit id has to be set before loadInterstitialAd calls loadAd, because the SDK
        // needs it to request an ad.
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_id));
        // The first load starts as soon as the instance is built, so an ad may already be ready by
        // the first showInterstitialAd call; with no network this load is skipped.
        loadInterstitialAd();
    }

    public static AdsManager getInstance() {
        if (manager == null) {
            // Creating the instance runs the constructor, which also starts the first interstitial
            // load.
            manager = new AdsManager();
        }
        return manager;
    }

    /*
     * Returns an AdRequest object.
     */
    private AdRequest prepareAdRequest() {
        AdRequest adRequest;
        Context context = BaseApplication.getContext();

        /*
          Check the stored consent flag
        */
        if (!SharedPrefHelper.readBoolean(ResourcesHelper.getString(R.string.npa))) {
            //Request non-personalized ads if the consent flag is not set
            Bundle extras = new Bundle();
            // The extra's key comes from the same string resource as the preference key read
            // above, and the value "1" asks AdMob for non-personalized ads.
            extras.putString(context.getString(R.string.npa), "1");
            Log.d(TAG, "consent status: npa");
            // Both branches register the same four device ids as test devices; only the network
            // extras differ.
            adRequest = new AdRequest.Builder()
                    .addTestDevice("E2543A728A7F8FFC3AE7CA488E75A32C")
                    .addTestDevice("222635568DC9BE1E2BFB42B3BD979184")
                    .addTestDevice("440DE387973D10566198F95FE18233CB")
                    .addTestDevice("44E7688A9623CD3C8378FE025CF581C3")
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            Log.d(TAG, "consent status: pa");
            //Requesting personalized ads if the consent flag is set
            adRequest = new AdRequest.Builder()
                    .addTestDevice("E2543A728A7F8FFC3AE7CA488E75A32C")
                    .addTestDevice("222635568DC9BE1E2BFB42B3BD979184")
                    .addTestDevice("440DE387973D10566198F95FE18233CB")
                    .addTestDevice("44E7688A9623CD3C8378FE025CF581C3")
                    .build();
        }
        // Never null, because each of the two branches assigns a built request.
        return adRequest;
    }

    /*
       Builds an AdRequest depending on the isEnablePersonalizedAds flag.
    */
    private AdRequest appendUserConsent() {
        // Goes by the in-memory isEnablePersonalizedAds field, not the stored preference: true
        // yields a request carrying npa set to "1", false yields one without extras, and the two
        // branches list different sets of test devices.
        AdRequest adRequest;
        if (isEnablePersonalizedAds) {
            //Adds the npa extra to the request
            Bundle extras = new Bundle();
            extras.putString(BaseApplication.getContext().getString(R.string.npa), "1");
            Log.d(TAG, "consent status: npa");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("E7ACE0483E82D49ADA99F1A653F70EFD")
                    .addTestDevice("72A92F6144C53DA1FD9D4F3CD2AACCA5")
                    .addTestDevice("5AFF970B5CF68A039158FB0E0BF8491B")
                    .addTestDevice("6C2360A01688EE664A30DADCAA5FD1CF")
                    .addTestDevice("6A6B1013C1C005C7167E5E62C53C0091")
                    .addTestDevice("6E927A7136C967F8885432A6EF7FD3E1")
                    .addTestDevice("E2543A728A7F8FFC3AE7CA488E75A32C")
                    .addTestDevice("440DE387973D10566198F95FE18233CB")
                    .addTestDevice("44E7688A9623CD3C8378FE025CF581C3")
                    .addTestDevice("DBE964E066EAC25670213847BE8F4830")
                    .addTestDevice("05E9DECD6720FA57A1CC0EB9C4B807EB")
                    .addTestDevice("222635568DC9BE1E2BFB42B3BD979184")
                    .addTestDevice("87c775fb-1d5d-445f-9d31-f5ff006af4d5")
                    .build();
        } else {
            Log.d(TAG, "consent status: pa");
            //Request without the npa extra
            adRequest = new AdRequest.Builder()
                    .addTestDevice("E7ACE0483E82D49ADA99F1A653F70EFD")
                    .addTestDevice("72A92F6144C53DA1FD9D4F3CD2AACCA5")
                    .addTestDevice("5AFF970B5CF68A039158FB0E0BF8491B")
                    .addTestDevice("6C2360A01688EE664A30DADCAA5FD1CF")
                    .addTestDevice("6A6B1013C1C005C7167E5E62C53C0091")
                    .addTestDevice("E2543A728A7F8FFC3AE7CA488E75A32C")
                    .addTestDevice("6E927A7136C967F8885432A6EF7FD3E1")
                    .addTestDevice("440DE387973D10566198F95FE18233CB")
                    .addTestDevice("05E9DECD6720FA57A1CC0EB9C4B807EB")
                    .addTestDevice("44E7688A9623CD3C8378FE025CF581C3")
                    .addTestDevice("DBE964E066EAC25670213847BE8F4830")
                    .addTestDevice("222635568DC9BE1E2BFB42B3BD979184")
                    .addTestDevice("87c775fb-1d5d-445f-9d31-f5ff006af4d5")
                    .build();
        }

        return adRequest;
    }

    /*
        Returns true and false depending on the Internet connection status.
    */
    public static boolean isNetworkAvailable(Context context) {
        // getSystemService can return null, and that case is treated as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // No active network gives null and so false, and a network that exists but is not
            // connected also gives false.
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    /*
        Loads a banner ad
    */
    public void showBanner(AdView adView) {
        // The checks run in order: offline, ads disabled by the stored flag, then a null view. Any
        // of them returns without loading an ad or touching visibility.
        if (!isNetworkAvailable(BaseApplication.getContext())) return;
        if (!SharedPrefHelper.readBoolean("is_ads_disabled")) {
            if (adView != null) {
                AdRequest adRequest = prepareAdRequest();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.d(TAG, "AdMob BannerAd -> onAdFailedToLoad");
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.d(TAG, "AdMob BannerAd -> onAdLoaded");
                        // Only a GONE banner is made visible; a banner that the layout set to
                        // INVISIBLE stays hidden after loading.
                        if (adView.getVisibility() == View.GONE)
                            adView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /*
        Loads an interstitial-ad.
    */
    private void loadInterstitialAd() {
        // Called from the constructor, from showInterstitialAd and from onAdClosed. Each call that
        // passes the checks builds a fresh request and replaces the listener.
        if (!isNetworkAvailable(BaseApplication.getContext())) return;

        if (!SharedPrefHelper.readBoolean("is_ads_disabled")) {
            //Create ad-request to load an ad
            AdRequest adRequest = prepareAdRequest();
            interstitialAd.loadAd(adRequest);
            //Sets onAdClosed() callback to reload a new ad
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d(TAG, "AdMob InterstitialAd -> onAdClosed");
                    // Reloading on close keeps the next ad ready, because a shown interstitial
                    // cannot be shown a second time.
                    loadInterstitialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d(TAG, "AdMob InterstitialAd -> onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // A failed load is only logged, and the next attempt waits for the next
                    // showInterstitialAd call.
                    Log.d(TAG, "AdMob InterstitialAd -> onAdFailedToLoad");
                }
            });
        }
    }

    /*
        Shows a loaded interstitial ad.
    */
    public void showInterstitialAd() {
        // There is no network check here; when offline, loadInterstitialAd returns at once and
        // nothing is shown.
        if (!SharedPrefHelper.readBoolean("is_ads_disabled")) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                // When no ad is ready, this call only starts a load and shows nothing; a later
                // call can then show the loaded ad.
                loadInterstitialAd();
            }
        }
    }

    /*
       Loads a native ad.
     */
    public void showNativeAd(FrameLayout nativeAppInstallAdLayout, int adType) {
        if (!isNetworkAvailable(BaseApplication.getContext())) return;

        if (!SharedPrefHelper.readBoolean("is_ads_disabled")) {
            // Each call builds a new AdLoader, so each call requests one new native ad for the
            // given container.
            AdLoader.Builder builder = new AdLoader.Builder(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.native_ad_id));
            builder.forUnifiedNativeAd(unifiedNativeAd -> {
                Log.d(TAG, "onNativeAppInstallAdLoaded");
                // If this callback occurs, show the ad.

                UnifiedNativeAdView adView;
                // The stored "dark_mode" integer picks the layout, while
                // populateNativeAppInstallAdView picks text colors separately from the default
                // night mode.
                if (SharedPrefHelper.readInteger("dark_mode") == AppCompatDelegate.MODE_NIGHT_YES) {
                    adView = (UnifiedNativeAdView) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.native_banner_layout_dark, null);
                } else {
                    adView = (UnifiedNativeAdView) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.native_banner_layout, null);
                }
                populateNativeAppInstallAdView(unifiedNativeAd, adView);
                // Clearing first keeps only the newest ad in the container when showNativeAd is
                // called again for it.
                nativeAppInstallAdLayout.removeAllViews();
                nativeAppInstallAdLayout.addView(adView);
            });

            // The loaded callback above attaches the ad view, and this listener's onAdLoaded
            // reveals the container and its parent.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.d(TAG, "onNativeAppInstallAdFailedToLoad");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (nativeAppInstallAdLayout.getVisibility() == View.GONE) {
                        nativeAppInstallAdLayout.setVisibility(View.VISIBLE);
                    }
                    Log.d(TAG, "onNativeAppInstallAdLoaded");
                    try {
                        // If the container has no parent, or its parent is not a View, the cast or
                        // the call throws and the exception is ignored, so only the container
                        // itself becomes visible.
                        View parent = (View) nativeAppInstallAdLayout.getParent();
                        parent.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d(TAG, "onNativeAppInstallAdClosed");
                }
            };

            builder.withAdListener(adListener);

            AdLoader adLoader = builder.build();
            // The native request gets the same consent handling as banners and interstitials.
            adLoader.loadAd(prepareAdRequest());
        }
    }

    /*
       Populate the native ads contents to a UnifiedNativeAdView
    */
    private void populateNativeAppInstallAdView(UnifiedNativeAd nativeAppInstallAd, UnifiedNativeAdView adView) {
        // A null ad leaves the inflated view empty, but showNativeAd still adds that empty view to
        // the container.
        if (nativeAppInstallAd != null) {
            // Any failure while binding goes to the catch below and setNativeAd is skipped, so the
            // ad is never attached to the view. An example is a missing view id.
            try {
                //Set Lifecycle callbacks on-ad video
                final VideoController videoController = nativeAppInstallAd.getVideoController();
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });

                // The asset views are registered on the UnifiedNativeAdView before setNativeAd so
                // the ad is bound to them. The body is shown with an "Ad - " prefix, e.g. a body
                // "Free backup" appears as "Ad - Free backup".
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

                ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText("Ad - " + nativeAppInstallAd.getBody());

                // Text is white when the default night mode is MODE_NIGHT_YES and black for any
                // other mode, e.g. MODE_NIGHT_FOLLOW_SYSTEM gives black.
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    ((TextView) adView.getHeadlineView()).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorWhite));
                    ((TextView) adView.getBodyView()).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorWhite));
                } else {
                    ((TextView) adView.getHeadlineView()).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorBlack));
                    ((TextView) adView.getBodyView()).setTextColor(BaseApplication.getContext().getResources().getColor(R.color.colorBlack));
                }

                ((TextView) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

                // The icon drawable, when present, is set at once; Picasso below may then replace
                // it from the icon Uri, or from the first ad image when there is no icon or the
                // icon has no Uri.
                if (nativeAppInstallAd.getIcon() != null)
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

                if (nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getUri() != null) {
                    Picasso.get().load(nativeAppInstallAd.getIcon().getUri()).into((ImageView) adView.getIconView());
                    Log.d(TAG, "getIcon() -> getUri()");
                } else if (nativeAppInstallAd.getImages().size() > 0) {
                    Picasso.get().load(nativeAppInstallAd.getImages().get(0).getUri()).into(((ImageView) adView.getIconView()));
                    Log.d(TAG, "getImages() -> getUri()");
                }

                MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = adView.findViewById(R.id.appinstall_image);
                // A tag of "0" skips the media setup
                if (!"0".equals(mainImageView.getTag())) {
                    // A video ad goes to the MediaView with the still image hidden; otherwise the
                    // first image, if any, is loaded into the ImageView and the MediaView is
                    // hidden.
                    if (videoController.hasVideoContent()) {
                        adView.setMediaView(mediaView);
                        mainImageView.setVisibility(View.GONE);
                    } else {
                        adView.setImageView(mainImageView);
                        mediaView.setVisibility(View.GONE);

                        List<NativeAd.Image> adImages = nativeAppInstallAd.getImages();

                        if (adImages.size() > 0) {
                            Picasso.get().load(adImages.get(0).getUri()).into(mainImageView);
                        }
                    }
                }

                // Called last, after every asset view has been set, so the ad is bound with its
                // full set of views.
                adView.setNativeAd(nativeAppInstallAd);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    public enum NativeAdType {
        REGULAR_TYPE,
        BANNER_TYPE
    }
}
