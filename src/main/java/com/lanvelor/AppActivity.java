/*
 * Creates the game's activity. The engine base runs first, then the XunFei SDK gets the saved
 * state, and then the window goes to immersive full screen. setFullScreen is public, so it can be
 * called again whenever the bars need hiding.
 */
package com.lanvelor;

import android.os.Bundle;
import android.view.View;

import com.lanvelor.xunfeiSdk.XunFeiSdk;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity, launched by the Android host. The engine makes it its activity, so the SDK
 * callbacks reach it through Cocos2dxHelper.getActivity().
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XunFeiSdk.onCreate(savedInstanceState);
        setFullScreen();
    }

    /**
     * Hides the status and navigation bars (immersive). The SDK callbacks may come from any
     * thread, so the flags are set on the UI thread.
     */
    public void setFullScreen() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing these
                // flags. The LAYOUT flags lay content out as if the bars were hidden, so it
                // doesn't jump when they appear.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }
}
