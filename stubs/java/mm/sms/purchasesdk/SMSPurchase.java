// Stand-in for the SMS billing SDK. No billing service is reached: init succeeds once the app
// info is set, and every order answers unpaid.
package mm.sms.purchasesdk;

import android.content.Context;

public class SMSPurchase {
    public static final int INIT_OK = 100;
    public static final int NO_APP_INFO = 101;
    public static final int NOT_PAID = 102;

    private static SMSPurchase instance;
    private String appId;
    private String appKey;

    public static SMSPurchase getInstance() {
        if (instance == null) {
            instance = new SMSPurchase();
        }
        return instance;
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void smsInit(Context context, OnSMSPurchaseListener listener) {
        listener.onInitFinish(appId == null || appKey == null ? NO_APP_INFO : INIT_OK);
    }

    public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener, String userData) {
        listener.onBillingFinish(NOT_PAID, null);
    }

    public static String getReason(int resultCode) {
        switch (resultCode) {
        case INIT_OK:
            return "init ok";
        case NO_APP_INFO:
            return "no app info";
        case NOT_PAID:
            return "not paid (no billing service)";
        default:
            return "code " + resultCode;
        }
    }
}
