// Stand-in for the Cocos2d-x engine's GL view: it renders nothing and logs each call under the
// tag "cocos2dx".
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
        Log.i("cocos2dx", "setCocos2dxRenderer");
    }

    public void setCocos2dxEditText(Cocos2dxEditText editText) {
        Log.i("cocos2dx", "setCocos2dxEditText");
    }

    // No GL thread runs in the stand-in, so GLSurfaceView's own pause and resume are not called.
    @Override
    public void onPause() {
        Log.i("cocos2dx", "onPause");
    }

    @Override
    public void onResume() {
        Log.i("cocos2dx", "onResume");
    }
}
