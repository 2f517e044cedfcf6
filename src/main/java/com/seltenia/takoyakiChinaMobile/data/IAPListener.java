package com.seltenia.takoyakiChinaMobile.data;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.seltenia.takoyakiChinaMobile.TakoyakiChinaMobile;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {
    private final String TAG = "IAPListener";

    private IAPHandler iapHandler;
    private TakoyakiChinaMobile context;

    public IAPListener(Context context, IAPHandler iapHandler) {
        this.context = (TakoyakiChinaMobile) context;
        this.iapHandler = iapHandler;
    }
    /**
     * 初始化完成时的回调函数
     * @param resultCode 初始化结果代码
     */
    @Override
    public void onInitFinish (int resultCode) {
        Log.d(TAG, "Init finish, status code = " + resultCode);
        Message msg = iapHandler.obtainMessage(10000);
        msg.obj = "初始化结果：" + SMSPurchase.getReason(resultCode);
        msg.sendToTarget();
    }

    /**
     * 计费完成时的回调函数<br>
     * <br>
     * 如果购买成功，resultCode==1001或1214，可以从paycodes中获取购买信息，参照如下：<br>
     * paycodes.get("Paycode") paycodes.get("TradeID")<br>
     * 如果购买不成功，resultCode为其它，请访提示错误代码
     * @param resultCode 购买结果代码
     * @param paycodes 购买信息，包括交易ID，Paycode等，resultCode为1001或1214时有效 
     */
    @Override
    public void onBillingFinish (int resultCode, HashMap paycodes) {
        Log.d(TAG, "billing finish, status code = " + resultCode);
        String result = "订购结果：";
        iapHandler.obtainMessage(10001);
        if (resultCode == 1001 || 1214 == resultCode) {
            result += "订购成功";
            if (null != paycodes) {
                String paycode = (String) paycodes.get("Paycode");
                if (null != paycode && paycode.trim().length() != 0) {
                    result += ",Paycode:" + paycode;
                }
                String trandId = (String) paycodes.get("TradeID");
                if (null != trandId && trandId.trim().length() != 0) {
                    result += ",tradeid:" + trandId;
                }
                TakoyakiChinaMobile.setReturnCode(1);
                TakoyakiChinaMobile.okPurchaseCode(TakoyakiChinaMobile.getPurchaseCodeNum());
            }
        } else {
            result += SMSPurchase.getReason(resultCode);
            TakoyakiChinaMobile.setReturnCode(0);
        }
        System.out.println(result);
    }

}
