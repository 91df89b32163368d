/*
 * Tests XunFeiSdk's six-handle Lua registry and its record-file naming. setUp clears every handle,
 * sets the record folder to /data/v and empties the log. That keeps paths predictable and shows
 * only each test's own bridge calls.
 */
package com.lanvelor.xunfeiSdk;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lib.LuaBridgeLog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XunFeiSdkTest {

    @Before
    public void setUp() {
        XunFeiSdk.registerXunfeiLuaFunc(0, 0, 0, 0, 0, 0);
        XunFeiSdk.setXunFeiPath("/data/v");
        ShadowLog.clear();
    }

    @Test
    public void registerReleasesEachReplacedHandle() throws Exception {
        // The first register replaces zeros and releases nothing. The second releases 1 to 6 in
        // argument order.
        XunFeiSdk.registerXunfeiLuaFunc(1, 2, 3, 4, 5, 6);
        XunFeiSdk.registerXunfeiLuaFunc(7, 8, 9, 10, 11, 12);
        assertEquals(Arrays.asList("releaseLuaFunction(1)", "releaseLuaFunction(2)",
                "releaseLuaFunction(3)", "releaseLuaFunction(4)", "releaseLuaFunction(5)",
                "releaseLuaFunction(6)"), LuaBridgeLog.calls());
    }

    @Test
    public void recordPathsFollowTheRecordName() {
        XunFeiSdk.startSpeechRecognizer("a1");
        // The record name a1 gives the folder, a slash, the name and an extension: /data/v/a1.pcm
        // and /data/v/a1.mp3.
        assertEquals("/data/v/a1.pcm", XunFeiSdk.getCurRecordFilePath());
        assertEquals("/data/v/a1.mp3", XunFeiSdk.getMp3FilePath());
    }

    @Test
    public void compressFileSendsTheRecordToTheUploadHandler() throws Exception {
        XunFeiSdk.registerXunfeiLuaFunc(0, 0, 0, 0, 0, 6);
        XunFeiSdk.startSpeechRecognizer("b2");
        XunFeiSdk.compressFile();
        // Only the sixth handle is set, and it receives the record. The message is &5&, then the
        // pcm path, then &, then the record name.
        assertEquals(Collections.singletonList("callLuaFunctionWithString(6, &5&/data/v/b2.pcm&b2)"),
                LuaBridgeLog.calls());
    }

    @Test
    public void uploadFileWithNoHandlerCallsNoLua() throws Exception {
        XunFeiSdk.uploadFile();
        assertEquals(Collections.emptyList(), LuaBridgeLog.calls());
    }

    @Test
    public void hasRecordPermissionAnswersYes() {
        assertEquals("yes", XunFeiSdk.hasRecordPermission());
    }
}
