/*
 * Plain stand-in for the cocos2d-x engine's game view: a GLSurfaceView with no renderer, as the
 * engine's native renderer is not rebuilt.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}
}
