package com.seltenia.takoyakiChinaMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.seltenia.takoyakiChinaMobile.data.IAPHandler;
import com.seltenia.takoyakiChinaMobile.data.IAPListener;
import com.seltenia.takoyakiChinaMobile.jni.JniObject;

import java.util.HashMap;
import java.util.List;
import java.util.function.IntConsumer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PurchaseTest extends GameTest {

    /** The game's purchase calls, the code that each order sets and what a paid order grants. */
    private static final Object[][] ORDERS = {
        {(IntConsumer) JniObject::doGoodChoice, 0, 0, "okGookChoice(0)"},
        {(IntConsumer) JniObject::doFormalQu, 0, 0, "okGookChoice(0)"},
        {(IntConsumer) JniObject::doTakoLockOpen, 2, 1, "okTakoLockOpen(0)"},
        {(IntConsumer) JniObject::doMissionNotOpen, 4, 2, "saveMissionOpen(4)"},
        {(IntConsumer) JniObject::doGoldPurchase, 0, 3, "saveGold(0)"},
        {(IntConsumer) JniObject::doGoldPurchase, 1, 4, "saveGold(1)"},
        {(IntConsumer) JniObject::doGoldPurchase, 2, 5, "saveGold(2)"},
        {(IntConsumer) JniObject::doGoldPurchase, 3, 6, "saveGold(3)"},
        {(IntConsumer) JniObject::doGoldPurchase, 4, 7, "saveGold(4)"},
        {(IntConsumer) JniObject::doGoldPurchase, 5, 8, "saveGold(5)"},
    };

    private static void order(Object[] order) {
        TakoyakiChinaMobile.setPurchaseCodeNum(-1);
        ((IntConsumer) order[0]).accept((Integer) order[1]);
        idle();
        assertEquals(order[3].toString(), order[2], TakoyakiChinaMobile.getPurchaseCodeNum());
    }

    @Test
    public void unpaidOrdersGrantNothing() {
        start();
        for (Object[] order : ORDERS) {
            order(order);
            assertEquals(0, TakoyakiChinaMobile.getReturnCode());
        }
        assertEquals(List.of("doPopupCheck(0)"), calls("game"));
    }

    @Test
    public void paidOrdersGrantWhatWasOrdered() {
        start();
        IAPListener billing = new IAPListener(activity, new IAPHandler(activity));
        HashMap<String, String> paycodes = new HashMap<>();
        paycodes.put("Paycode", "test");
        int result = 1001;
        for (Object[] order : ORDERS) {
            order(order);
            billing.onBillingFinish(result, paycodes);
            result = result == 1001 ? 1214 : 1001;
            List<String> calls = calls("game");
            assertEquals(order[3], calls.get(calls.size() - 1));
        }
        assertEquals(11, calls("game").size());
    }

    @Test
    public void takoLockSixAndUnknownGoldOrderNothing() {
        start();
        TakoyakiChinaMobile.setPurchaseCodeNum(-1);
        JniObject.doGoldPurchase(6);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        JniObject.doTakoLockOpen(6);
        dialog();
        assertEquals(-1, TakoyakiChinaMobile.getPurchaseCodeNum());
        assertEquals(List.of("doPopupCheck(0)"), calls("game"));
    }
}
