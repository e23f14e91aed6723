// Stand-in for AdMob's RewardedVideoAd (play-services-ads 19): the type only.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
