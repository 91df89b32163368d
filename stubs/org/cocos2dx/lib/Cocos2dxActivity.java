// Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt): an Activity that
// makes itself the engine's activity when created.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike cocos2d-x, this builds no GL view.
        Cocos2dxHelper.init(this);
    }
}
