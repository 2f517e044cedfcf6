package com.seltenia.takoyakiChinaMobile.util;

import com.seltenia.takoyakiChinaMobile.TakoyakiChinaMobile;

public class gameUtil {
	static TakoyakiChinaMobile tako;

	public gameUtil(TakoyakiChinaMobile tako){
	}

	public static void newUtil(TakoyakiChinaMobile T){
		tako = T;
	}

	public static void doMissionNotOpen(int nType) {
		 tako.doMissionNotOpen(nType);
	}

	public static void doSubMissionNotOpen() {
		 tako.doSubMissionNotOpen();
	}

	public static void doNotFormal(){
		 tako.doNotFormal();
	}

	public static void doNotFormalOk(){
		 tako.doNotFormalOk();
	}

	public static void doResumePopupCancle(){
		 tako.doResumePopupCancle();
	}
	
	public static void doFormalQu(){
		 tako.doFormalQu();
	}

	public static void doHeartPurchase() {
		 tako.doHeartPurchase();
	}

	public static void doGameContinue() {
		 tako.doGameContinue();
	}
	
	public static void doNotBuyItem() {
		 tako.doNotBuyItem();
	}

	public static void doTakoLockOpen(int nType){
		 tako.doTakoLockOpen(nType);
	}
	
	public static void doGoodChoice(){
		 tako.doGoodChoice();
	}
	
	public static void doMoreGame(){
		 tako.doMoreGame();
	}
	
	public static void doSmsExit(){
		 tako.doSmsExit();
	}
	
	public static void doExitToast(){
		 tako.doExitToast();
	}

	/** 유료 결재 **/ 
	public static void doGoldPurchase(int nGold){
		 tako.doGoldPurchase(nGold);
	}
	
	public static void doNoGold(){
		 tako.doNoGold();
	}
	
	public static void doNoUpgradeGold(){
		 tako.doNoUpgradeGold();
	}
	
	
	/** 무료 하트 결재 **/
	public static void doNoHeart(){
		 tako.doNoHeart();
	}
	
	public static void doNoHeartResult(){
		 tako.doNoHeartResult();
	}
	
	public static void doShopUpgrade(){
		 tako.doShopUpgrade();

	}

	public static void doNoGoldItem() {
		 tako.doNoGoldItem();
	}
	public static void doNoItem() {
		 tako.doNoItem();
	}
	
	public static void doNoItem2() {
		 tako.doNoItem2();
	}
	
	public static void doFormal() {
		 tako.doFormal();
	}
	
}
