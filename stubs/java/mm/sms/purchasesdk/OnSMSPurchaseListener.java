// Stand-in for the SMS billing SDK's result listener.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
    void onInitFinish(int resultCode);

    void onBillingFinish(int resultCode, HashMap paycodes);
}
