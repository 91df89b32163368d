/*
 * Keeps the state for a recorded speech clip, namely its storage directory and file name, and
 * hands it to Lua through callback handles set by registerXunfeiLuaFunc. startSpeechRecognizer and
 * setXunFeiPath set the name and the directory, and the .pcm and .mp3 paths are built from them.
 * compressFile leads to uploadFile, which posts a single &-joined string to the upload handle on
 * the GL thread.
 */
package com.lanvelor.xunfeiSdk;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class XunFeiSdk {
    private static String TAG = XunFeiSdk.class.getSimpleName();

    private static HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private static int mRet = 0;
    private static String mCurSpeechTxt = "";
    private static String mStorgePath = "";
    private static Number mVoiceLen = 5;
    private static String mRecordFileName = "";

    /**
     * Lua function handles, with 0 meaning none is registered. uploadFile only posts when
     * uploadFileId is nonzero.
     */
    private static int resultId = 0;

    private static int eventId = 0;
    private static int errorId = 0;
    private static int endOfSpeechId = 0;
    private static int beginOfSpeechId = 0;
    private static int uploadFileId = 0;


    public XunFeiSdk() {
    }

    public static void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Declared native, so its body comes from a native library. It takes a source .pcm path and a
     * target .mp3 path.
     */
    public static native void convertpcm2mp3(String pcmPath, String mp3Path);

    public static void registerXunfeiLuaFunc(
            int onResultHandler, int onEventHandler, int onErrorHandler,
            int onEndOfSpeechHandler, int onBeginOfSpeechHandler, int uploadFileHandler
    ) {
        // Each old nonzero handle is released before it is replaced, so repeated registration does
        // not retain stale Lua references.
        if (XunFeiSdk.resultId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(XunFeiSdk.resultId);
        }
        XunFeiSdk.resultId = onResultHandler;
        if (XunFeiSdk.eventId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(XunFeiSdk.eventId);
        }
        XunFeiSdk.eventId = onEventHandler;
        if (XunFeiSdk.errorId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(XunFeiSdk.errorId);
        }
        XunFeiSdk.errorId = onErrorHandler;
        if (XunFeiSdk.endOfSpeechId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(XunFeiSdk.endOfSpeechId);
        }
        XunFeiSdk.endOfSpeechId = onEndOfSpeechHandler;
        if (XunFeiSdk.beginOfSpeechId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(XunFeiSdk.beginOfSpeechId);
        }
        XunFeiSdk.beginOfSpeechId = onBeginOfSpeechHandler;
        if (XunFeiSdk.uploadFileId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(XunFeiSdk.uploadFileId);
        }
        XunFeiSdk.uploadFileId = uploadFileHandler;

    }

    public static void stopSpeechRecognizer() {
    }

    public static void cancelSpeechRecognizer() {
    }

    public static String hasRecordPermission() {
        return "yes";
    }

    /**
     * Only stores the name. The paths below are built from it, so it should be called before
     * getCurRecordFilePath or uploadFile.
     */
    public static void startSpeechRecognizer(String tRecordFileName) {
        mRecordFileName = tRecordFileName;
    }

    public static boolean checkString(String str) {
        return str != null && !str.equals("");
    }

    public static void setParam() {
    }

    /**
     * Example: path "/data/rec" and name "a1" give "/data/rec/a1.pcm".
     */
    public static String getCurRecordFilePath() {
        return mStorgePath + "/" + mRecordFileName + ".pcm";
    }

    public static String getMp3FilePath() {
        return mStorgePath + "/" + mRecordFileName + ".mp3";
    }

    public static void setXunFeiPath(String path) {
        mStorgePath = path;
        Log.d(TAG, "setXunFeiPath::" + path);

    }

    public static void compressFile() {

        // Goes straight to uploadFile, so the string Lua receives carries the .pcm path.
        XunFeiSdk.uploadFile();


    }

    public static void uploadFile() {
        if (XunFeiSdk.uploadFileId != 0) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {

                    // The fields are read when the Runnable runs, not when it is posted. With
                    // empty text, a length of 5 and the example path above, the string is
                    // "&5&/data/rec/a1.pcm&a1".
                    String paramStr = mCurSpeechTxt + "&" + mVoiceLen + "&"
                            + getCurRecordFilePath() + "&" + mRecordFileName;
                    Log.d(TAG, "uploadFileSuccessHandler.run::" + paramStr);
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(uploadFileId, paramStr);
                }
            });
        }
    }


}
