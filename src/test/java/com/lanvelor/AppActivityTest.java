/*
 * Checks the start path under Robolectric. The package's launch intent must name AppActivity, and
 * launching it must register it as the engine's activity and leave the fullscreen flag set.
 */
package com.lanvelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the host launches the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchStartsTheEngineActivityFullScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanvelor");
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives create, start and resume on the main thread. There runOnUiThread runs
        // setFullScreen's runnable at once, so the flag is set before it is read.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        assertSame(activity, Cocos2dxHelper.getActivity());
        // The mask tests only the FULLSCREEN bit, so other visibility flags can't change the
        // result.
        assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
