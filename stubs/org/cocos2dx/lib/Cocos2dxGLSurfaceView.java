// Stand-in for the Cocos2d-x engine's GL view; no renderer is set, so nothing is drawn in it.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    public Cocos2dxGLSurfaceView(Context context) {
        // Unlike Cocos2d-x, no GL setup follows here.
        super(context);
    }
}
