package com.seltenia.takoyakiChinaMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends GameTest {
    @Test
    public void startJoinsTheViewsInitsBillingAndTellsTheGame() {
        start();
        assertTrue(activity.findViewById(R.id.game_gl_surfaceview) instanceof Cocos2dxGLSurfaceView);
        assertTrue(calls("cocos2dx").containsAll(List.of("setCocos2dxRenderer", "setCocos2dxEditText")));
        assertEquals("doPopupCheck(0)", calls("game").get(0));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u521d\u59cb\u5316\u7ed3\u679c\uff1a"));
    }
}
