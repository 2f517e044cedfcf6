package com.seltenia.takoyakiChinaMobile.util;

import android.content.Intent;
import android.net.Uri;

public class callShop {

	/**
	 * 打开商城页面的 Intent，出错时返回 null
	 **/
	@SuppressWarnings("finally")
	public static final Intent shopSearchChina() {
		Intent shopSearch = null;

		try {
			final Uri myUri = Uri.parse("http://wapgame.189.cn/hd/yx?CAF=20110041");
			shopSearch = new Intent(Intent.ACTION_VIEW, myUri);
		} catch (Exception e) {// 异常错误警告
			e.printStackTrace();
		} finally {
			return shopSearch;
		}
	}

}
