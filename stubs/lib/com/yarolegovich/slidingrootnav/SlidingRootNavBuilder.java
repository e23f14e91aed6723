// Stand-in for SlidingRootNav's SlidingRootNavBuilder: inject() lays the menu layout under the
// activity's content view.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts the content's first child over the inflated menu; unlike SlidingRootNav, the menu moves
 * only by calls, never by dragging, and the given gravity is ignored.
 */
public class SlidingRootNavBuilder {

    private final Activity activity;
    private int menuLayoutRes;
    private int dragDistance = 180;
    private float rootViewScale = 1f;
    private int rootViewElevation;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        menuLayoutRes = layout;
        return this;
    }

    public SlidingRootNavBuilder withGravity(SlideGravity gravity) {
        return this;
    }

    public SlidingRootNavBuilder withDragDistance(int dp) {
        dragDistance = dp;
        return this;
    }

    public SlidingRootNavBuilder withRootViewScale(float scale) {
        rootViewScale = scale;
        return this;
    }

    public SlidingRootNavBuilder withRootViewElevation(int dp) {
        rootViewElevation = dp;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        contentView.removeAllViews();
        float density = activity.getResources().getDisplayMetrics().density;
        rootView.setElevation(rootViewElevation * density);
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity);
        View menuView = LayoutInflater.from(activity).inflate(menuLayoutRes, layout, false);
        layout.setUp(menuView, rootView, dragDistance * density, rootViewScale);
        contentView.addView(layout);
        return layout;
    }
}
