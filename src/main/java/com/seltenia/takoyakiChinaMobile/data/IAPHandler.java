package com.seltenia.takoyakiChinaMobile.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Runs the results that IAPListener posts on the UI thread. Message 10000 carries the text of the
 * SMS init result, which is shown to the user.
 */
public class IAPHandler extends Handler {
    private Activity context;

    public IAPHandler(Activity context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 10000) {
            Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
        }
    }
}
