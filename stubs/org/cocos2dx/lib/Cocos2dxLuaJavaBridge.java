// Stand-in for the cocos2d-x engine's Lua bridge (the engine and its Lua VM are not rebuilt):
// each call is written to the log, which shows what Lua receives and which handles are released.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Cocos2dxLuaJavaBridge";

    /**
     * This only logs, while cocos2d-x's native version calls Lua and returns an int.
     */
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.d(TAG, "callLuaFunctionWithString(" + luaFunctionId + ", " + value + ")");
    }

    public static void releaseLuaFunction(int luaFunctionId) {
        Log.d(TAG, "releaseLuaFunction(" + luaFunctionId + ")");
    }
}
