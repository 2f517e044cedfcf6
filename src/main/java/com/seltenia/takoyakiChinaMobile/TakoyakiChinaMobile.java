/*
 * Hosts the game's native GL view and links it to Android dialogs, lifecycle handling and SMS
 * purchases made through the mm.sms.purchasesdk library. Most public do… methods post work to the
 * UI thread, where they show dialogs whose buttons report choices to static JniObject methods, or
 * they start an order. Every order started here first records a purchase code from 0 to 8 with
 * setPurchaseCodeNum. okPurchaseCode later maps that code to a JniObject grant call, but only when
 * the stored return code is 1. Pause and resume release and take a wake lock and wait for the
 * screen to be unlocked. After the first resume, the game stays behind a pause dialog until the
 * player picks a button.
 */
package com.seltenia.takoyakiChinaMobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.seltenia.takoyakiChinaMobile.data.IAPHandler;
import com.seltenia.takoyakiChinaMobile.data.IAPListener;
import com.seltenia.takoyakiChinaMobile.jni.JniObject;
import com.seltenia.takoyakiChinaMobile.util.callShop;
import com.seltenia.takoyakiChinaMobile.util.gameUtil;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class TakoyakiChinaMobile extends Cocos2dxActivity {
	
    /**
     * Created anew on each onResume and released in onPause; it stays unheld if acquire throws
     * SecurityException.
     */
    private PowerManager.WakeLock mWakeLock;
	
	/**
	 * Stays 0 until the first pass through resumeMethod, which resumes the GL view directly and
	 * sets it to 1; every later pass shows the pause dialog instead.
	 */
	public int gameTemp;
	/**
	 * Set to 1 while the pause dialog from resumePopup2 is up and 0 otherwise; every change is
	 * passed to JniObject.doPopupCheck.
	 */
	public int popupCheck;
	private Context context;
	private IAPListener mListener;
	public SMSPurchase purchase;
	/**
	 * Holds doTakoLockOpen's argument for its UI-thread runnable, which reads this field when it
	 * runs, not the value at call time.
	 */
	public int takoLockNum;
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	 
	private static final String PAYCODE_FOMAL = "YOUR_PAYCODE_01";
	private static final String PAYCODE_TAKO_OPEN = "YOUR_PAYCODE_02";
	private static final String PAYCODE_STAGE_OPEN = "YOUR_PAYCODE_03";
	private static final String PAYCODE_BUY_200 = "YOUR_PAYCODE_04";
	private static final String PAYCODE_BUY_500 = "YOUR_PAYCODE_05";
	private static final String PAYCODE_BUY_1200 = "YOUR_PAYCODE_06";
	private static final String PAYCODE_BUY_1800 = "YOUR_PAYCODE_07";
	private static final String PAYCODE_BUY_2400 = "YOUR_PAYCODE_08";
	private static final String PAYCODE_BUY_3000 = "YOUR_PAYCODE_09";
	

	private static final boolean TEST_MODE = false;
	/**
	 * Product of the most recent order: 0 from doGoodChoice2, 1 from doTakoLockOpen2, 2 from
	 * doMissionNotOpen2, and 3 to 8 from doBuyGold200 through doBuyGold3000. These are the same
	 * numbers okPurchaseCode switches on.
	 */
	public static int mPurchaseCodeNum;
	/**
	 * Reset to 0 in onCreate; okPurchaseCode grants only while it is 1, so nothing is granted
	 * until setReturnCode(1) is called.
	 */
	private static int mPurchaseReturnCode;
	/**
	 * Kept static so the static okPurchaseCode can pass the stage number to saveMissionOpen after
	 * the order returns.
	 */
	private static int mMissionNum;
	
	/**
	 * Non-null only while registered, so onPause and the receiver itself can tell whether
	 * unregisterReceiver is still needed.
	 */
	UnlockReceiver unlockReceiver = null;
    private Cocos2dxGLSurfaceView mGLView;

    static {
        // Runs once when the class is first loaded, so the game library is in place before
        // onCreate runs.
        System.loadLibrary("game");
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Gives gameUtil this activity first, ahead of the layout and purchase setup.
        gameUtil.newUtil(this);
        
        // The layout must be set before findViewById below can find the GL surface view and the
        // text field.
        setContentView(R.layout.game_demo);
        context = this;
        // The handler is made first because the listener is built around it; the listener then
        // goes to smsInit and to every order.
        IAPHandler iapHandler = new IAPHandler(this);
        mListener = new IAPListener(this, iapHandler);
        
        purchase = SMSPurchase.getInstance();
        mPurchaseReturnCode = 0;
	      // App info and init sit in separate try blocks, so an exception from setAppInfo is
	      // printed and init is still attempted.
	      try {
	  				purchase.setAppInfo(APPID, APPKEY);
	  			} catch (Exception e1) {
	  				e1.printStackTrace();
	  			}
	  			try {
	  				purchase.smsInit(context, mListener);
	  			} catch (Exception e) {
	  				e.printStackTrace();
	  			}

        mGLView = onCreateView();
        // The view from the layout is the one used from here on; the renderer and the text field
        // for text input are attached to it.
        mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
        mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
        
        mGLView.setCocos2dxEditText((Cocos2dxEditText) findViewById(R.id.textField));
       
        
   
        // Both flags start at 0: the first resume goes straight into the game, and no pause dialog
        // is marked as showing.
        gameTemp = 0;
        popupCheck = 0;
        
    	// Reports the starting state 0 so JniObject hears that no pause dialog is open.
    	JniObject.doPopupCheck(popupCheck);
    }
    
    @Override
    protected void onPause() {
	    	// Music, the wake lock and a receiver still waiting for the unlock are handled before
	    	// super.onPause(); the next onResume registers the receiver again if the screen is still
	    	// locked. The GL view is paused last.
	    	JniObject.soundPauseMusic(0);
			releaseWakeLock();
			// Clearing the field keeps UnlockReceiver or a later pause from unregistering it
			// again, which Android rejects with IllegalArgumentException.
			if(unlockReceiver != null) { unregisterReceiver(unlockReceiver); unlockReceiver = null; }
	    	super.onPause();
			mGLView.onPause();
    }

    @Override
    protected void onResume() {
    	super.onResume();
		// Paired with releaseWakeLock in onPause; a fresh lock is made on each resume.
		acquireWakeLock();

    	
    	// While the screen is locked, wait for the user to unlock before resuming the game
    	KeyguardManager kgm = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
    	// inKeyguardRestrictedInputMode is true while the lock screen is shown;
    	// ACTION_USER_PRESENT is broadcast once the user unlocks, and UnlockReceiver then calls
    	// resumeMethod.
    	if(kgm.inKeyguardRestrictedInputMode()){

    		IntentFilter unlockReceiverfilter = new IntentFilter();
    		unlockReceiverfilter.addAction(Intent.ACTION_USER_PRESENT);

    		unlockReceiver = new UnlockReceiver();
    		registerReceiver(unlockReceiver, unlockReceiverfilter);
    	}else{
    		resumeMethod();
    	}
    }

    /**
     * Reached from onResume when the screen is already unlocked, or from UnlockReceiver after an
     * unlock. Example: on the first pass gameTemp is 0, so the GL view resumes and gameTemp
     * becomes 1. On each later pass the GL view stays paused, popupCheck becomes 1 and is
     * reported, and the pause dialog is posted; its buttons decide whether play resumes.
     */
    private void resumeMethod(){
    	super.onResume();
    	
    	if(gameTemp==0){
	    	mGLView.onResume();
	    	gameTemp=1;
    	}else{
    		popupCheck=1;
    		JniObject.doPopupCheck(popupCheck);
    		resumePopup();
    	}
    }
    
    /**
     * Posts resumePopup2 to the UI thread, because dialogs must be built and shown there.
     */
    public void resumePopup(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            		
            	resumePopup2();
               
            }
        });
    }
    
    /**
     * Shown after every resume except the first. The positive button and cancel by back key both
     * set popupCheck to 0, resume the GL view and music, and report the change. The negative
     * button reports 0, calls doSmsExit and ends the process with System.exit(0).
     */
    public void resumePopup2(){
    	
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.tako)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u6682\u505c")
    	.setPositiveButton("\u7ee7\u7eed\u6e38\u620f", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			popupCheck = 0;
    			mGLView.onResume();
    			JniObject.soundResumeMusic(0);
    			dialog.cancel();
    			JniObject.doPopupCheck(popupCheck);
    		}
    	})
    	.setNegativeButton("\u7ed3\u675f\u6e38\u620f", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			popupCheck = 0;
    			JniObject.doPopupCheck(popupCheck);
    			doSmsExit();
    			System.exit(0);
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
    	        popupCheck = 0;
    	    	mGLView.onResume();
    	    	JniObject.soundResumeMusic(0);
	    		dialog.cancel();
	    		JniObject.doPopupCheck(popupCheck);
    	    }
    	}).create().show();
    }
    
    
    /**
     * Takes the same exit path as the pause dialog's negative button, but without a dialog: it
     * clears and reports popupCheck, calls doSmsExit, then ends the process.
     */
    public void doResumePopupCancle(){
    	popupCheck = 0;
    	JniObject.doPopupCheck(popupCheck);
		doSmsExit();
		System.exit(0);
    }
    
    /**
     * SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while the lock is held;
     * ON_AFTER_RELEASE keeps the screen lit a little longer after release.
     */
    private void acquireWakeLock() {
		PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		this.mWakeLock = pm.newWakeLock(
				PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
				"AndEngine");
		// A SecurityException, as when the WAKE_LOCK permission is missing, is ignored and the
		// game runs without the lock; releaseWakeLock copes because it checks isHeld.
		try {
			this.mWakeLock.acquire();
		} catch (SecurityException se) {
		}
	}

	private void releaseWakeLock() {
		// The null check covers a pause before any resume; isHeld covers a failed acquire, since
		// releasing an unheld lock throws.
		if ((this.mWakeLock != null) && (this.mWakeLock.isHeld()))
			this.mWakeLock.release();
	}
	
	/**
	 * Static and works on any activity; FLAG_KEEP_SCREEN_ON keeps the screen on only while that
	 * window is visible, without a wake lock.
	 */
	public static void keepScreenOn(Activity pActivity) {
		pActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
    
    public void doSmsExit() {
  	  //종료호출
    }
    
    /**
     * Posted to the UI thread so the Toast is shown from there; it uses the long duration.
     */
    public void doExitToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Toast.makeText(TakoyakiChinaMobile.this, "\u8981\u60f3\u9000\u51fa\u8bf7\u518d\u6b21\u70b9\u51fb", Toast.LENGTH_LONG).show();
            }
        });
    }
    
    /**
     * Starts the activity named by the intent from callShop.shopSearchChina(); unlike most methods
     * here, it is not posted to the UI thread.
     */
    public void doMoreGame() {
    	
    	startActivity(callShop.shopSearchChina());

    }
    
    
    /**
     * The paired do…/do…2 methods below share one pattern: the first can be called from any thread
     * and posts the second to the UI thread, which builds and shows an AlertDialog whose buttons
     * report choices through JniObject.
     */
    public void doShopUpgrade(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doShopUpgradePop();
            }
        });
    }
    /**
     * The single button calls JniObject.upgradeShop(0) and closes the dialog; cancel by back key
     * only closes it.
     */
    public void doShopUpgradePop(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.icon)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u5546\u54c1\u63d0\u5347\u7b49\u7ea7\u6210\u529f.\u8c22\u8c22")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.upgradeShop(0);
    			dialog.cancel();							
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    public void doGameContinue(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doGameContinue2();
            }
        });
    }
    /**
     * The positive button only closes the dialog; the negative button calls
     * JniObject.okGameContinue(0) before closing.
     */
    public void doGameContinue2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.tako)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u6682\u505c")
    	.setPositiveButton("\u7ee7\u7eed\u6e38\u620f", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setNegativeButton("\u7ed3\u675f\u6e38\u620f", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.okGameContinue(0);
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
 
    
    public void doHeartPurchase(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doHeartPurchase2();
            }
        });
    }
    /**
     * The positive button calls JniObject.okHeartPurchase(0); the negative button and cancel only
     * close the dialog.
     */
    public void doHeartPurchase2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.tako)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u662f\u5426\u8d2d\u4e70x5\u4e2a\u7ae0\u9c7c\uff1f")
    	.setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.okHeartPurchase(0);
    			dialog.cancel();
    		}
    	})
    	.setNegativeButton("\u5173\u95ed", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    

    
    public void doNoHeart(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNoHeart2();
            }
        });
    }
    /**
     * The positive button opens doTakoPurchasePopup directly, since this click already runs on the
     * UI thread.
     */
    public void doNoHeart2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.tako)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u7ae0\u9c7c\u4e0d\u8db3.\u662f\u5426\u8d2d\u4e70\u7ae0\u9c7c\uff1f")
    	.setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			doTakoPurchasePopup();
    			dialog.cancel();
    		}
    	})
    	.setNegativeButton("\u5173\u95ed", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    
    public void doNoGoldItem(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNoGoldItem2();
            }
        });
    }
    /**
     * The single button calls JniObject.itemShopGoldShop(0); back-key cancel only closes the
     * dialog.
     */
    public void doNoGoldItem2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.icon)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u91d1\u5e01\u4e0d\u8db3.\u662f\u5426\u8d2d\u4e70\u91d1\u5e01?")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.itemShopGoldShop(0);
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    
  
    public void doNoItem(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNoItemText();
            }
        });
    }
    /**
     * doNoItemText and doNoItemText2 differ only in icon and message; neither calls back into the
     * game.
     */
    public void doNoItemText(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.item1)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u53cc\u500d\u65f6\u95f4\u9053\u5177\u4e0d\u8db3\u65e0\u6cd5\u4f7f\u7528")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    public void doNoItem2(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNoItemText2();
            }
        });
    }
    public void doNoItemText2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.item2)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u65f6\u95f4\u589e\u52a010\u79d2\u9053\u5177\u4e0d\u8db3\u65e0\u6cd5\u4f7f\u7528")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    

    
    public void doNoHeartResult(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNoHeartResult2();
            }
        });
    }
    /**
     * The button calls JniObject.noHeartMain(0), but back-key cancel closes the dialog without
     * that call, so the callback depends on how the player leaves.
     */
    public void doNoHeartResult2(){
    	
    	
    	
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.tako)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u7ae0\u9c7c\u4e0d\u8db3.\u79fb\u52a8\u5230\u4e3b\u754c\u9762")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.noHeartMain(0);
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    

  	/**
  	 * Starts an SMS order for paycode through the shared SMSPurchase instance, using the listener
  	 * built in onCreate. Any exception is printed and nothing else happens, and mPurchaseCodeNum
  	 * keeps the code of the attempted product.
  	 */
  	public void order(Context context,
  			OnSMSPurchaseListener listener, String paycode) {
  		try {
  			purchase.smsOrder(context, paycode, mListener, "text!!!");
  		} catch (Exception e) {
  			e.printStackTrace();
  		}
  	}
  	
  	/**
  	 * Static store read by okPurchaseCode, where only the value 1 counts as success.
  	 */
  	public static void setReturnCode(int code) {
		mPurchaseReturnCode = code;
  	}
  	
  	public static int getReturnCode() {
		return mPurchaseReturnCode;
  	}

  	/**
  	 * Set just before each order, so it names the product of the most recent order.
  	 */
  	public static void setPurchaseCodeNum(int code) {
  		mPurchaseCodeNum = code;
  	}
  	
  	public static int getPurchaseCodeNum() {
  		return mPurchaseCodeNum;
  	}
  	
  	
  	/**
  	 * Maps a purchase code to its grant call and acts only when the stored return code is 1; codes
  	 * outside 0 to 8 do nothing. Example: doGoldPurchase(2) runs doBuyGold1200, which sets code 5
  	 * and orders PAYCODE_BUY_1200; okPurchaseCode(5) with return code 1 then calls
  	 * JniObject.saveGold(2). Code 2 passes mMissionNum, so doMissionNotOpen2 must have stored the
  	 * stage first.
  	 */
  	public static void okPurchaseCode(int code) {
		 switch (code) {
		 case 0: //초이스
			 
			 if(getReturnCode()==1){
				  JniObject.okGookChoice(0);
			 }
			 break;
		 case 1: //타코오픈
			 
			 if(getReturnCode()==1){
					 JniObject.okTakoLockOpen(0);
			 }
			 break;
			 
		 case 2: //미션오픈
			 if(getReturnCode()==1){
					 JniObject.saveMissionOpen(mMissionNum);
			 }
			 break;
			 
		 // Codes 3 to 8 pass saveGold their offset from 3, giving 0 to 5, which is the same index
		 // doGoldPurchase receives.
		 case 3: //골드200
			 if(getReturnCode()==1){
					 JniObject.saveGold(0);
			 }
			 break;
			 
		 case 4: //골드500
			 if(getReturnCode()==1){
					 JniObject.saveGold(1);
			 }
			 break;
			 
		 case 5: //골드1200
			 if(getReturnCode()==1){
					 JniObject.saveGold(2);
			 }
			 break;
			 
		 case 6: //골드1800
			 if(getReturnCode()==1){
					 JniObject.saveGold(3);
			 }
			 break;
			 
		 case 7: //골드2400
			 if(getReturnCode()==1){
					 JniObject.saveGold(4);
			 }
			 break;
			 
		 case 8: //골드3000
			 if(getReturnCode()==1){
					 JniObject.saveGold(5);
			 }
			 break;
		 }
  	  
  	}

    
    
    /**
     * Example: doTakoLockOpen(6) shows an information dialog only, while doTakoLockOpen(2) sets
     * purchase code 1 and orders PAYCODE_TAKO_OPEN with no dialog first.
     */
    public void doTakoLockOpen(int n){
    	takoLockNum = n;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doTakoLockOpen2(takoLockNum);  
            }
        });
    }
    public void doTakoLockOpen2(int n){
    	
    	
    	if(n==6){
    		new AlertDialog.Builder(this)
        	.setIcon(R.drawable.icon)
        	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
        	.setMessage("\u5168\u90e8\u4e38\u5b50\u5f00\u542f\u53ef\u6fc0\u6d3b\u6b64\u529f\u80fd\u3002")
        	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int whichButton) {
        			dialog.cancel();
        		}
        	})
        	.setOnCancelListener(new DialogInterface.OnCancelListener() {
        	    public void onCancel(DialogInterface dialog) {
    	    		dialog.cancel();
        	    }
        	}).create().show();
    	}else{

    		// The code is set before the order so that okPurchaseCode routes a successful result
    		// to okTakoLockOpen.
    		setPurchaseCodeNum(1);
    		order(this, mListener, PAYCODE_TAKO_OPEN);
    	}

    }
    
    

	
    public void doNotBuyItem(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNotBuyItem2();
            }
        });
    }
    public void doNotBuyItem2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.tako)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u4e0d\u518d\u53ef\u4f9b\u8d2d\u4e70\u3002")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    

    
    public void doNoUpgradeGold(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNoUpgradeGold2();
            }
        });
    }
    /**
     * The positive button calls JniObject.upgradeGoldShop(0); doNoGold2 has the same buttons but
     * calls goldShop(0).
     */
    public void doNoUpgradeGold2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.icon)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u91d1\u5e01\u4e0d\u8db3\uff0c\u662f\u5426\u79fb\u52a8\u5230\u9053\u5177\u5546\u57ce\uff1f")
    	.setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.upgradeGoldShop(0);
    			dialog.cancel();
    		}
    	})
    	.setNegativeButton("\u5173\u95ed", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }

    
    /**
     * Posts doNoGold2, defined further down, to the UI thread.
     */
    public void doNoGold(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNoGold2();
            }
        });
    }
    
    public void doSubMissionNotOpen(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doSubMissionNotOpen2();
            }
        });
    }
    public void doSubMissionNotOpen2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.tako)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u9700\u8981\u901a\u8fc7\u524d\u9762\u7684\u5173\u5361\u624d\u80fd\u89e3\u9501\u5f53\u524d\u5173\u5361")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    
    /**
     * n is copied into a final local so the anonymous Runnable can capture it, which fixes the
     * value at call time, unlike doTakoLockOpen's field.
     */
    public void doMissionNotOpen(int n){
    	final int num = n;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doMissionNotOpen2(num);
            }
        });
    }
    /**
     * Stores the stage for okPurchaseCode case 2, then orders the stage unlock under code 2
     * without a confirming dialog.
     */
    public void doMissionNotOpen2(int n){
    	mMissionNum = n;

    	setPurchaseCodeNum(2);
    	order(this, mListener, PAYCODE_STAGE_OPEN);
   	
    }
    
    
    public void doGoodChoice() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				doGoodChoice2();
			}
		});
	}

	/**
	 * Code 0 sends a successful result to JniObject.okGookChoice.
	 */
	public void doGoodChoice2() {
		setPurchaseCodeNum(0);
		order(this, mListener, PAYCODE_FOMAL);
	}
    
    
    /**
     * doFormalQu posts doFormalQu2 to the UI thread, which calls doGoodChoice, which posts
     * doGoodChoice2 again, so the order starts on a later pass of the UI thread.
     */
    public void doFormalQu(){
        runOnUiThread(new Runnable() {
			 public void run() {
				 doFormalQu2();
				}
	    });
    }
    public void doFormalQu2(){
    	doGoodChoice();
    }
    
    public void doNotFormalOk(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNotFormalOk2();
            }
        });
    }
    public void doNotFormalOk2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.icon)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u6b63\u7248\u9a8c\u8bc1\u540e\u5f00\u542f")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    
    public void doNotFormal(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doNotFormal2();
            }
        });
    }
    public void doNotFormal2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.icon)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u9700\u8981\u901a\u8fc7\u524d\u9762\u7684\u5173\u5361\u624d\u80fd\u89e3\u9501\u5f53\u524d\u5173\u5361")
    	.setNegativeButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    
    public void doFormal(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	doFormal2();
            }
        });
    }
    /**
     * The positive button calls JniObject.okdoFormal(1); the negative button and cancel only close
     * the dialog.
     */
    public void doFormal2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.icon)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\uc815\uc2dd\ud310 \uc804\ud658\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?")
    	.setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.okdoFormal(1);
    			dialog.cancel();
    		}
    	})
    	.setNegativeButton("\u5173\u95ed", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    
    /**
     * The positive button calls JniObject.goldShop(0); the negative button and cancel only close
     * the dialog.
     */
    public void doNoGold2(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.icon)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u91d1\u5e01\u4e0d\u8db3\uff0c\u662f\u5426\u79fb\u52a8\u5230\u9053\u5177\u5546\u57ce\uff1f")
    	.setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.goldShop(0);
    			dialog.cancel();
    		}
    	})
    	.setNegativeButton("\u5173\u95ed", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    
    
    /**
     * n from 0 to 5 picks the gold pack, in order doBuyGold200 to doBuyGold3000, and any other
     * value does nothing; the order starts on the UI thread.
     */
    public void doGoldPurchase(int nGold){
    	final int n = nGold;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
	            	if(n==0){
	            		Log.d("TAG3", "GOLD");
	            		doBuyGold200();
	            	}else if(n==1){
	            		doBuyGold500();
	            	}else if(n==2){
	            		doBuyGold1200();
		         	}else if(n==3){
		        		doBuyGold1800();
		        	}else if(n==4){
		        		doBuyGold2400();
		        	}else if(n==5){
		        		doBuyGold3000();
		        	}
            }
        });
    }
    
    /**
     * Called from doNoHeart2's positive button on the UI thread; the positive button calls
     * JniObject.okHeart(6), and the other choices only close the dialog.
     */
    public void doTakoPurchasePopup(){
    	new AlertDialog.Builder(this)
    	.setIcon(R.drawable.tako)
    	.setTitle("\u52a0\u6cb9\u4e38\u5b50")
    	.setMessage("\u8d2d\u4e7010\u4e2a\u7ae0\u9c7c\uff1f200\u91d1\u5e01")
    	.setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			JniObject.okHeart(6);
    			dialog.cancel();
    		}
    	})
    	.setNegativeButton("\u5173\u95ed", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			dialog.cancel();
    		}
    	})
    	.setOnCancelListener(new DialogInterface.OnCancelListener() {
    	    public void onCancel(DialogInterface dialog) {
	    		dialog.cancel();
    	    }
    	}).create().show();
    }
    
    
    /**
     * Registered by onResume only while the lock screen is up.
     */
    private class UnlockReceiver extends BroadcastReceiver {
    	@Override
    	public void onReceive(Context context, Intent intent) {
		// Resumes first, then unregisters itself and clears the field; the null check makes sure
		// it unregisters only while still registered.
		if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
	    		resumeMethod();
	    		if(unlockReceiver != null) {
	    			unregisterReceiver(unlockReceiver);
	    			unlockReceiver = null;
	    		}
			}
    	}
    }
    
    /**
     * Each doBuyGold method sets its code, 3 to 8, before ordering its paycode, so okPurchaseCode
     * can map the result to saveGold 0 to 5.
     */
    public void doBuyGold200(){
    	setPurchaseCodeNum(3);
		order(this, mListener, PAYCODE_BUY_200);
    }

    public void doBuyGold500(){
    	setPurchaseCodeNum(4);
		order(this, mListener, PAYCODE_BUY_500);
    }

    public void doBuyGold1200(){
    	setPurchaseCodeNum(5);
		order(this, mListener, PAYCODE_BUY_1200);
    }

    public void doBuyGold1800(){
    	setPurchaseCodeNum(6);
		order(this, mListener, PAYCODE_BUY_1800);
    }

    public void doBuyGold2400(){
    	setPurchaseCodeNum(7);
		order(this, mListener, PAYCODE_BUY_2400);
    }

    public void doBuyGold3000(){
    	setPurchaseCodeNum(8);
		order(this, mListener, PAYCODE_BUY_3000);
    }
}
