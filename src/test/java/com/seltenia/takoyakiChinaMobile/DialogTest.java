package com.seltenia.takoyakiChinaMobile;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;

import com.seltenia.takoyakiChinaMobile.jni.JniObject;

import java.util.List;
import java.util.function.IntConsumer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DialogTest extends GameTest {

    /** Each confirm dialog, the button that calls the game, what it calls, and its close button. */
    private static final Object[][] CONFIRMS = {
        {(IntConsumer) JniObject::doShopUpgrade, BUTTON_NEGATIVE, "upgradeShop(0)", null},
        {(IntConsumer) JniObject::doGameContinue, BUTTON_NEGATIVE, "okGameContinue(0)", BUTTON_POSITIVE},
        {(IntConsumer) JniObject::doHeartPurchase, BUTTON_POSITIVE, "okHeartPurchase(0)", BUTTON_NEGATIVE},
        {(IntConsumer) JniObject::doNoGoldItem, BUTTON_NEGATIVE, "itemShopGoldShop(0)", null},
        {(IntConsumer) JniObject::doNoHeartResult, BUTTON_NEGATIVE, "noHeartMain(0)", null},
        {(IntConsumer) JniObject::doNoUpgradeGold, BUTTON_POSITIVE, "upgradeGoldShop(0)", BUTTON_NEGATIVE},
        {(IntConsumer) JniObject::doNoGold, BUTTON_POSITIVE, "goldShop(0)", BUTTON_NEGATIVE},
        {(IntConsumer) JniObject::doFormal, BUTTON_POSITIVE, "okdoFormal(1)", BUTTON_NEGATIVE},
    };

    /** Each notice and its icon. */
    private static final Object[][] NOTICES = {
        {(IntConsumer) JniObject::doNoItem, R.drawable.item1},
        {(IntConsumer) JniObject::doNoItem2, R.drawable.item2},
        {(IntConsumer) JniObject::doNotBuyItem, R.drawable.tako},
        {(IntConsumer) JniObject::doSubMissionNotOpen, R.drawable.tako},
        {(IntConsumer) JniObject::doNotFormalOk, R.drawable.icon},
        {(IntConsumer) JniObject::doNotFormal, R.drawable.icon},
    };

    @Test
    public void confirmButtonsCallTheGameAndCloseButtonsDoNot() {
        start();
        for (Object[] confirm : CONFIRMS) {
            ((IntConsumer) confirm[0]).accept(0);
            assertEquals(List.of(confirm[2]), click((Integer) confirm[1]));
            if (confirm[3] != null) {
                ((IntConsumer) confirm[0]).accept(0);
                assertEquals(List.of(), click((Integer) confirm[3]));
            }
        }
    }

    @Test
    public void noHeartLeadsToTheTakoPurchase() {
        start();
        JniObject.doNoHeart(0);
        assertEquals(List.of(), click(BUTTON_POSITIVE));
        assertEquals(List.of("okHeart(6)"), click(BUTTON_POSITIVE));
        JniObject.doNoHeart(0);
        assertEquals(List.of(), click(BUTTON_NEGATIVE));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void noticesShowTheirIconAndOneButtonThatCallsNothing() {
        start();
        for (Object[] notice : NOTICES) {
            ((IntConsumer) notice[0]).accept(0);
            assertEquals(notice[1], shadowOf(dialog()).getIconId());
            assertEquals(View.GONE, dialog().getButton(BUTTON_POSITIVE).getVisibility());
            assertEquals(List.of(), click(BUTTON_NEGATIVE));
        }
    }

    @Test
    public void keepScreenOnSetsTheWindowFlag() {
        start();
        TakoyakiChinaMobile.keepScreenOn(activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
