package com.seltenia.takoyakiChinaMobile;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.seltenia.takoyakiChinaMobile.jni.JniObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the shell as its host does: the activity under Robolectric, with the native stand-in
 * library. Each line read from stdin is a call from the game, such as "doGoldPurchase 2", or one
 * of pause, resume, lock, unlock, positive, negative (dialog buttons) and back. What the shell
 * does in answer is printed.
 */
public class Main {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static class Session extends GameTest {
        private int logs;
        private int toasts;
        private AlertDialog shown;

        @Test
        public void run() throws Exception {
            Runtime.getRuntime().addShutdownHook(new Thread(this::show));
            start();
            show();
            Context app = RuntimeEnvironment.getApplication();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+");
                switch (words[0]) {
                case "":
                    continue;
                case "pause":
                    controller.pause();
                    break;
                case "resume":
                    controller.resume();
                    break;
                case "lock":
                case "unlock":
                    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE))
                            .setinRestrictedInputMode(words[0].equals("lock"));
                    if (words[0].equals("unlock")) {
                        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
                    }
                    break;
                case "positive":
                    click(BUTTON_POSITIVE);
                    break;
                case "negative":
                    click(BUTTON_NEGATIVE);
                    break;
                case "back":
                    dialog().cancel();
                    break;
                default:
                    JniObject.class.getMethod(words[0], int.class)
                            .invoke(null, words.length > 1 ? Integer.parseInt(words[1]) : 0);
                }
                idle();
                show();
            }
        }

        private synchronized void show() {
            for (; logs < ShadowLog.getLogs().size(); logs++) {
                ShadowLog.LogItem item = ShadowLog.getLogs().get(logs);
                if (item.tag.equals("game") || item.tag.equals("cocos2dx")) {
                    System.out.println(item.tag + ": " + item.msg);
                }
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != shown && dialog != null && dialog.isShowing()) {
                shown = dialog;
                System.out.println("dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage()
                        + button(dialog.getButton(BUTTON_POSITIVE), "positive")
                        + button(dialog.getButton(BUTTON_NEGATIVE), "negative"));
            }
            for (Intent intent; activity != null && (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("started: " + intent.getAction() + " " + intent.getData());
            }
        }

        private static String button(Button button, String name) {
            return button.getVisibility() == Button.VISIBLE ? " [" + name + ": " + button.getText() + "]" : "";
        }
    }
}
