/* Stand-in for the native Cocos2d-x game, libgame.so: each call from Java is logged as
 * "name(value)" under the tag "game" through android.util.Log, and returns 0. */
#include <jni.h>
#include <stdio.h>

static jint say(JNIEnv *env, const char *name, jint value)
{
	char text[64];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	snprintf(text, sizeof text, "%s(%d)", name, (int) value);
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
	return 0;
}

#define GAME(name) \
	JNIEXPORT jint JNICALL Java_com_seltenia_takoyakiChinaMobile_jni_JniObject_##name(JNIEnv *env, jclass cls, jint value) \
	{ return say(env, #name, value); }

GAME(upgradeShop)
GAME(saveGold)
GAME(goldShop)
GAME(upgradeGoldShop)
GAME(itemShopGoldShop)
GAME(saveMissionOpen)
GAME(okTakoLockOpen)
GAME(okdoFormal)
GAME(okGookChoice)
GAME(noHeartMain)
GAME(okHeart)
GAME(soundPauseMusic)
GAME(soundResumeMusic)
GAME(okHeartPurchase)
GAME(okGameContinue)
GAME(doPopupCheck)
GAME(exitGame)
