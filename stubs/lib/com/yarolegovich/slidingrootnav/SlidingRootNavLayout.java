// Stand-in for SlidingRootNav's SlidingRootNavLayout: holds the menu view under the activity's root
// view. Open, the root view is moved aside and scaled, and the menu shows; closed, the root view
// covers it.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private View menuView;
    private View rootView;
    private float dragDistance;
    private float rootViewScale;
    private boolean opened;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    void setUp(View menuView, View rootView, float dragDistance, float rootViewScale) {
        this.menuView = menuView;
        this.rootView = rootView;
        this.dragDistance = dragDistance;
        this.rootViewScale = rootViewScale;
        addView(menuView);
        addView(rootView);
        closeMenu();
    }

    @Override
    public boolean isMenuOpened() {
        return opened;
    }

    @Override
    public void openMenu() {
        show(true);
    }

    @Override
    public void closeMenu() {
        show(false);
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    private void show(boolean open) {
        opened = open;
        menuView.setVisibility(open ? VISIBLE : INVISIBLE);
        rootView.setTranslationX(open ? dragDistance : 0);
        rootView.setScaleX(open ? rootViewScale : 1);
        rootView.setScaleY(open ? rootViewScale : 1);
    }
}
