// Stand-in for the cocos2d-x engine's helper (the engine is not rebuilt): it holds the engine's
// activity, and one thread stands for the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {
    private static Activity sActivity;
    private static final ExecutorService sGLThread = Executors.newSingleThreadExecutor();

    static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    /** Queues the runnable: it runs after this call returns, in order, on the GL thread. */
    public static void runOnGLThread(Runnable runnable) {
        // This uses a plain executor, while cocos2d-x queues the runnable on the GL surface view.
        sGLThread.execute(runnable);
    }
}
