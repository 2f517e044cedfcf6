package com.seltenia.takoyakiChinaMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.seltenia.takoyakiChinaMobile.jni.JniObject;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

public class LifecycleTest extends GameTest {

    @After
    public void allowExit() {
        System.setSecurityManager(null);
    }

    private void pauseAndResume() {
        controller.pause().resume();
        idle();
    }

    @Test
    public void firstResumeRunsTheGameAndLaterOnesShowThePauseDialog() {
        start();
        assertEquals("onResume", calls("cocos2dx").get(2));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        controller.pause();
        assertTrue(calls("game").contains("soundPauseMusic(0)"));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals("onPause", calls("cocos2dx").get(3));

        controller.resume();
        idle();
        assertTrue(calls("game").contains("doPopupCheck(1)"));
        assertEquals(4, calls("cocos2dx").size());
        assertEquals("\u6682\u505c", shadowOf(dialog()).getMessage());
        List<String> calls = click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(calls.containsAll(List.of("soundResumeMusic(0)", "doPopupCheck(0)")));
        assertEquals("onResume", calls("cocos2dx").get(4));
    }

    @Test
    public void backOnThePauseDialogResumesTheGame() {
        start();
        pauseAndResume();
        dialog().cancel();
        idle();
        assertTrue(calls("game").containsAll(List.of("soundResumeMusic(0)", "doPopupCheck(0)")));
        assertEquals("onResume", calls("cocos2dx").get(4));
    }

    @Test
    public void lockedKeyguardWaitsForTheUnlock() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        start();
        assertFalse(calls("cocos2dx").contains("onResume"));
        controller.pause().resume();

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        assertEquals(1, Collections.frequency(calls("cocos2dx"), "onResume"));
        assertFalse(calls("game").contains("doPopupCheck(1)"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    /** Turns the process exit into an exception that the test can see. */
    private static void catchExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @Test
    public void endButtonAndResumePopupCancleExitTheProcess() {
        start();
        pauseAndResume();
        AlertDialog pause = dialog();
        catchExit();
        try {
            click(DialogInterface.BUTTON_NEGATIVE);
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
        assertEquals("doPopupCheck(0)", calls("game").get(calls("game").size() - 1));

        try {
            JniObject.doResumePopupCancle(0);
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
        assertTrue(pause.isShowing());
    }

    @Test
    public void exitToastIsShownFromTheGameThread() throws InterruptedException {
        start();
        Thread game = new Thread(() -> JniObject.doExitToast(0));
        game.start();
        game.join();
        idle();
        assertEquals("\u8981\u60f3\u9000\u51fa\u8bf7\u518d\u6b21\u70b9\u51fb", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreGameOpensTheShop() {
        start();
        JniObject.doMoreGame(0);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals(Uri.parse("http://wapgame.189.cn/hd/yx?CAF=20110041"), shop.getData());
    }
}
