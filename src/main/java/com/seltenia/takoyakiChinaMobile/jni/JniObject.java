package com.seltenia.takoyakiChinaMobile.jni;

import com.seltenia.takoyakiChinaMobile.util.gameUtil;

public class JniObject {
	public static void doMissionNotOpen(int nType) {
		gameUtil.doMissionNotOpen(nType);
	}

	public static void doSubMissionNotOpen(int nType) {
		gameUtil.doSubMissionNotOpen();
	}

	public static void doNotFormal(int nType) {
		gameUtil.doNotFormal();
	}

	public static void doNotFormalOk(int nType) {
		gameUtil.doNotFormalOk();
	}

	public static void doFormalQu(int nType) {
		gameUtil.doFormalQu();
	}

	public static void doSmsExit(int nType) {
		gameUtil.doSmsExit();
	}

	public static void doTakoLockOpen(int nType) {
		gameUtil.doTakoLockOpen(nType);
	}

	public static void doFormal(int nType) {
		gameUtil.doFormal();
	}

	public static void doExitToast(int nType) {
		gameUtil.doExitToast();
	}

	public static void doGoldPurchase(int nGold) {
		gameUtil.doGoldPurchase(nGold);
	}
	
	public static void doNoGold(int nGold) {
		gameUtil.doNoGold();
	}

	public static void doNoHeart(int nGold) {
		gameUtil.doNoHeart();
	}
	
	public static void doNoHeartResult(int nGold) {
		gameUtil.doNoHeartResult();
	}

	public static void doShopUpgrade(int nValue) {
		gameUtil.doShopUpgrade();
	}
	
	public static void doNoUpgradeGold(int nValue) {
		gameUtil.doNoUpgradeGold();
	}
	
	public static void doNoGoldItem(int nValue) {
		gameUtil.doNoGoldItem();
	}

	public static void doNoItem(int nValue) {
		gameUtil.doNoItem();
	}
	
	public static void doNoItem2(int nValue) {
		gameUtil.doNoItem2();
	}
	
	public static void doMoreGame(int nValue) {
		gameUtil.doMoreGame();
	}
	
	public static void doGoodChoice(int nValue) {
		gameUtil.doGoodChoice();
	}
	
	public static void doHeartPurchase(int nValue) {
		gameUtil.doHeartPurchase();	
	}
	
	public static void doGameContinue(int nValue) {
		gameUtil.doGameContinue();
	}

	public static void doNotBuyItem(int nValue) {
		gameUtil.doNotBuyItem();
	}
	
	public static void doResumePopupCancle(int nValue) {
		gameUtil.doResumePopupCancle();
	}
	
	public native static int upgradeShop(int nValue);
	public native static int saveGold(int nValue);
	public native static int goldShop(int nValue);
	public native static int upgradeGoldShop(int nValue);
	public native static int itemShopGoldShop(int nValue);
	public native static int saveMissionOpen(int nValue);
	public native static int okTakoLockOpen(int nValue);
	public native static int okdoFormal(int nValue);
	public native static int okGookChoice(int nValue);
	public native static int noHeartMain(int nValue);
	public native static int okHeart(int nValue);
	public native static int soundPauseMusic(int nValue);
	public native static int soundResumeMusic(int nValue);	
	public native static int okHeartPurchase(int nValue);
	public native static int okGameContinue(int nValue);
	public native static int doPopupCheck(int nValue);
	public native static int exitGame(int nValue);
}
