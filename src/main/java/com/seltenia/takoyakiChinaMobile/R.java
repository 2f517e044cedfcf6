package com.seltenia.takoyakiChinaMobile;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int item1=0x7f020002;
        public static final int item2=0x7f020003;
        public static final int tako=0x7f020004;
    }
    public static final class id {
        public static final int game_gl_surfaceview=0x7f050001;
        public static final int textField=0x7f050000;
    }
    public static final class layout {
        public static final int game_demo=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
