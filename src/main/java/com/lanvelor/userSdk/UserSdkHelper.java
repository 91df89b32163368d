/*
 * Relays account, payment and network results from the Android side to Lua callbacks in a
 * Cocos2d-x game. Lua first calls registerLuaFunc to store integer handles for its callbacks. Each
 * notifier then packs its arguments into a JSON object and, if the matching handle is nonzero,
 * posts a Runnable to the GL thread that passes the JSON text to that handle. All handles live in
 * static fields shared by every call, so registration must come before results arrive or they are
 * silently dropped. Every notifier except onNetworkChange ends by asking the current AppActivity
 * to return to full screen.
 */
package com.lanvelor.userSdk;

import android.annotation.SuppressLint;
import android.util.Log;

import com.lanvelor.AppActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSdkHelper {
    /**
     * Codes for the status argument of the notifiers: 0 means success and 1 means failure, for
     * login, switch, logout and pay alike.
     */
    static final int LOGIN_RESULT_SUCCESS = 0;
    static final int LOGIN_RESULT_FAIL = 1;
    static final int SWITCH_RESULT_SUCCESS = 0;
    static final int SWITCH_RESULT_FAIL = 1;
    static final int LOGOUT_RESULT_SUCCESS = 0;
    static final int LOGOUT_RESULT_FAIL = 1;
    static final int PAY_RESULT_SUCCESS = 0;
    static final int PAY_RESULT_FAIL = 1;

    /**
     * Lua function handles. 0 means no callback is registered, and each notifier skips posting
     * while its handle is 0.
     */
    private static int loginFuncId = 0;
    private static int switchFuncId = 0;
    private static int payFuncId = 0;
    private static int logoutFuncId = 0;
    private static int networkChangeFuncId = 0;

    /**
     * Each previous nonzero handle is released through the bridge before it is overwritten, so
     * registering new functions does not keep the old Lua references alive. Passing 0 for a slot
     * clears it without registering anything.
     */
    public static void registerLuaFunc(int onLogin, int onSwitch, int onPay, int onLogout, int onNetworkChange) {
        if (loginFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(loginFuncId);
        }
        loginFuncId = onLogin;
        if (switchFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(switchFuncId);
        }
        switchFuncId = onSwitch;
        if (logoutFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(logoutFuncId);
        }
        logoutFuncId = onLogout;
        if (payFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(payFuncId);
        }
        payFuncId = onPay;
        if (networkChangeFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(networkChangeFuncId);
        }
        networkChangeFuncId = onNetworkChange;
    }


    /**
     * Treats null and "" as missing, while a string of spaces still counts as present. The
     * notifiers use it to keep empty fields out of the JSON.
     */
    public static boolean checkString(String str) {
        return str != null && !str.equals("");
    }

    //通过全类名，方法名，参数列表和实参列表调用方法
    public static void getMethodAndExcute(String className, String methodName, Class[]params, Object[]args)
    {
        // Only static methods can be run, since invoke gets null as its receiver.
        // getDeclaredMethod finds methods declared in the named class itself, not inherited ones,
        // and params must match the declared parameter types exactly. Every failure is logged or
        // printed and then swallowed, so the caller gets no sign that nothing ran.
        Class clazz;
        Method method;

        try {
            clazz = Class.forName(className);//根据类名返回类的对象
            try {
                method = clazz.getDeclaredMethod(methodName,params);//获得方法
                try
                {
                    Log.d("CommonTask", method.getName());
                    method.invoke(null, args);//调用方法
                } catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                } catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }catch (InvocationTargetException e)
                {
                    e.printStackTrace();
                }

            } catch (NoSuchMethodException e) {
                Log.d("CommonTask", className+"has no method "+methodName);

            }


        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }

    }


    /**
     * 登录结果
     * @param status 登录结果： 0：登录成功
     *                        1：登录失败
     * @param userId  玩家账号id(渠道id)
     * @param token   渠道服务器token
     * @param msg     返回消息
     */
    public static void onLogin(int status, final String userId, final String token, final String msg) {
        // Example: onLogin(0, "u1", "", null) sends {"status":0,"userId":"u1"}, because the empty
        // token and the null msg are left out.
        try {

            final JSONObject jsonObj = new JSONObject();
            jsonObj.put("status", status);
            if (checkString(userId)) {
                jsonObj.put("userId", userId);
            }
            if (checkString(token)) {
                jsonObj.put("token", token);
            }
            if (checkString(msg)) {
                jsonObj.put("msg", msg);
            }
            final String jsonString = jsonObj.toString();
            // The Lua call is posted to the GL thread rather than made on the calling thread. The
            // Runnable reads loginFuncId when it executes, so a re-registration in between sends
            // the result to the new handle.
            if (loginFuncId != 0) {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when building the JSON failed. It casts the current activity to AppActivity,
        // so this class expects to be hosted by that activity.
        AppActivity act = (AppActivity) Cocos2dxHelper.getActivity();
        act.setFullScreen();
    }

    /**
     * 登录结果
     * @param status 登录结果： 0：登录成功
     *                        1：登录失败
     * @param userId  玩家账号id(渠道id)
     * @param token   渠道服务器token
     * @param msg     返回消息
     * @param ext     其他所需要的信息
     */
    public static void onLogin(int status, final String userId, final String token, final String msg, JSONObject ext) {
        try {
            final JSONObject jsonObj = new JSONObject();
            jsonObj.put("status", status);
            if (checkString(userId)) {
                jsonObj.put("userId", userId);
            }
            if (checkString(token)) {
                jsonObj.put("token", token);
            }
            if (checkString(msg)) {
                jsonObj.put("msg", msg);
            }
            // ext is nested as a JSON object here, so the output looks like
            // {"status":0,"ext":{"k":1}} rather than carrying ext as a quoted string.
            if(checkString(ext.toString()))
            {
                jsonObj.put("ext",ext);
            }
            final String jsonString = jsonObj.toString();
            if (loginFuncId != 0) {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity act = (AppActivity) Cocos2dxHelper.getActivity();
        act.setFullScreen();
    }
    /**
     * 切换账号结果
     * @param status 切换结果： 0：切换账号成功
     *                        1：切换账号失败
     * @param userId  玩家账号id(渠道id)
     * @param token   渠道服务器token
     * @param msg     返回消息
     */
    @SuppressLint("ShowToast")
    public static void onSwitch(int status, final String userId, final String token, final String msg) {
        // Builds the same fields as the four-argument onLogin but delivers them to the handle
        // registered as onSwitch.
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("status", status);
            if (checkString(token)) {
                jsonObj.put("token", token);
            }
            if (checkString(userId)) {
                jsonObj.put("userId", userId);
            }
            if (checkString(msg)) {
                jsonObj.put("msg", msg);
            }
                if (switchFuncId != 0) {
                    final String jsonString = jsonObj.toString();
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(switchFuncId, jsonString);
                        }
                    });
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity act = (AppActivity) Cocos2dxHelper.getActivity();
        act.setFullScreen();
    }

    /**
     * 切换账号结果，通过登录回调通知
     * @param status 切换结果： 0：切换账号成功
     *                        1：切换账号失败
     * @param userId  玩家账号id(渠道id)
     * @param token   渠道服务器token
     * @param msg     返回消息
     * @param ext     其他所需要的信息
     */
    public static void onSwitch(int status, final String userId, final String token, final String msg, JSONObject ext) {
        // Unlike the four-argument version, this one reports through the login handle, so Lua
        // receives a switch as a login result. ext is put as its toString() text, so the output
        // carries ext as a quoted JSON string, not as a nested object as in onLogin.
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("status", status);
            if (checkString(userId)) {
                jsonObj.put("userId",userId);
            }
            if (checkString(token)) {
                jsonObj.put("token", token);
            }
            if (checkString(msg)) {
                jsonObj.put("msg", msg);
            }
            if (checkString(ext.toString())) {
                jsonObj.put("ext", ext.toString());
            }

                if (loginFuncId != 0) {
                    final String jsonString = jsonObj.toString();
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginFuncId, jsonString);
                        }
                    });
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity act = (AppActivity) Cocos2dxHelper.getActivity();
        act.setFullScreen();
    }

    /**
     * Sends {"status":...,"msg":...} to the logout handle, and leaves msg out when it is null or
     * empty.
     */
    public static void onLogout(int status, final String msg) {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("status", status);
            if (checkString(msg)) {
                jsonObj.put("msg", msg);
            }
                if (logoutFuncId != 0) {
                    final String jsonString = jsonObj.toString();
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(logoutFuncId, jsonString);
                        }
                    });
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity act = (AppActivity) Cocos2dxHelper.getActivity();
        act.setFullScreen();
    }

    @SuppressLint("ShowToast")
    public static void onPay(int status, String msg) {
        // Payment results carry only the status code and an optional message, for example
        // {"status":1,"msg":"cancelled"}.
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("status", status);
            if (checkString(msg)) {
                jsonObj.put("msg", msg);
            }
                if (payFuncId != 0) {
                    final String jsonString = jsonObj.toString();
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payFuncId, jsonString);
                        }
                    });
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity act = (AppActivity) Cocos2dxHelper.getActivity();
        act.setFullScreen();
    }


    /**
     * Reports the value under the key networkType instead of status. Unlike the account notifiers,
     * it leaves the screen mode alone.
     */
    public static void onNetworkChange(int status) {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("networkType", status);

            if (networkChangeFuncId != 0) {
                final String jsonString = jsonObj.toString();
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(networkChangeFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
