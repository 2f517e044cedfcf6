package com.seltenia.takoyakiChinaMobile;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
