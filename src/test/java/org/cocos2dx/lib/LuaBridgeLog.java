/*
 * Returns the Lua bridge calls in order. It first queues a latch countdown on the single GL thread
 * and waits up to ten seconds. Because that thread runs work in order, every call queued earlier
 * has logged before the log lines are read.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLog;

/** What the Lua bridge stand-in was handed, read once the GL thread has run all queued work. */
public class LuaBridgeLog {

    public static List<String> calls() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Cocos2dxHelper.runOnGLThread(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
            calls.add(item.msg);
        }
        return calls;
    }
}
