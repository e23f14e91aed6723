/*
 * Shows a splash logo that falls into place over one second. After a further second it opens
 * MainActivity and finishes itself.
 */
package com.example.smsbackup.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.example.smsbackup.R;
import com.example.smsbackup.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    private ActivitySplashBinding binding;
    private Animation topToMiddleAnimation;
    /**
     * Created with no arguments, so it uses the looper of the thread that constructs the activity,
     * the main thread. onPause removes every pending post from it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        initVars();
        setAnimationProperties();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started in onResume rather than onCreate, so the drop and the hand-over it schedules
        // happen again whenever the screen comes back to the front.
        binding.llSplashLogo.startAnimation(topToMiddleAnimation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The animation that onResume plays again posts the hand-over anew.
        handler.removeCallbacksAndMessages(null);
    }

    private void initVars() {
        topToMiddleAnimation = AnimationUtils.loadAnimation(this, R.anim.item_fall_down_animation);
    }

    private void setAnimationProperties() {
        topToMiddleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // This duration overrides the resource's own. The 1000 ms animation plus the 1000 ms post
        // delay keep the splash up for about two seconds.
        topToMiddleAnimation.setDuration(1000);
        topToMiddleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handler.postDelayed(() -> {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    // Finishing removes the splash from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish();
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
