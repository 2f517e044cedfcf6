package com.seltenia.takoyakiChinaMobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the activity as the program does and reads what reaches the native game stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<TakoyakiChinaMobile> controller;
    protected TakoyakiChinaMobile activity;

    protected void start() {
        controller = Robolectric.buildActivity(TakoyakiChinaMobile.class).setup();
        activity = controller.get();
    }

    /** The calls logged by a stand-in, "game" (the native library) or "cocos2dx" (the GL view). */
    protected static List<String> calls(String tag) {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            calls.add(item.msg);
        }
        return calls;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /** Clicks one of the shown dialog's buttons and returns the game calls that it made. */
    protected static List<String> click(int which) {
        int before = calls("game").size();
        dialog().getButton(which).performClick();
        idle();
        List<String> calls = calls("game");
        return calls.subList(before, calls.size());
    }
}
