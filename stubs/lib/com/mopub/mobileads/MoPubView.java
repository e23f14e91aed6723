// Stand-in for MoPub's banner MoPubView: an empty view that loads no ad.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public MoPubView(Context context) {
        super(context);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize adSize) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }

    public enum MoPubAdSize {
        HEIGHT_280
    }
}
