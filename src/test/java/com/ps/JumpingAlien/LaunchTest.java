/*
 * Checks what the activity's content frame holds after launch. Child 0 is the GL game view with
 * its EGL configuration. Child 1 is a layer whose first child is the hidden banner. In English
 * that banner is the AdMob one. In Chinese it is the Baidu banner, and no AdMob singleton exists.
 */
package com.ps.JumpingAlien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zq.jni.InvokeHelper;
import com.zq.third_party.AdmobUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * The tests read the children of this frame by index, so the order in which views are added to
	 * it matters.
	 */
	private static ViewGroup content(MyJump game) {
		return game.findViewById(android.R.id.content);
	}

	@Test
	public void launchShowsGameViewWithHiddenAdmobBanner() {
		MyJump game = Game.launch("en").get();

		View view = content(game).getChildAt(0);
		assertTrue(view instanceof Cocos2dxGLSurfaceView);
		// The pairs are field name and expected value: RGB 565 with no alpha, a 16-bit depth
		// buffer and an 8-bit stencil buffer.
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		for (String[] size : new String[][] { { "mRedSize", "5" }, { "mGreenSize", "6" }, { "mBlueSize", "5" },
				{ "mAlphaSize", "0" }, { "mDepthSize", "16" }, { "mStencilSize", "8" } }) {
			assertEquals(size[0], Integer.parseInt(size[1]), (int) ReflectionHelpers.getField(chooser, size[0]));
		}
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// Static InvokeHelper calls reach the game through this field, so it must be the launched
		// activity.
		assertSame(game, InvokeHelper.mActivity);

		ViewGroup layer = (ViewGroup) content(game).getChildAt(1);
		// assertSame shows that the layer holds the singleton's own banner view, not a second one.
		assertSame(AdmobUtil.getInstance(game).adView, layer.getChildAt(0));
		assertEquals(View.GONE, layer.getChildAt(0).getVisibility());
	}

	@Test
	public void launchInChineseLaysHiddenBaiduBanner() {
		MyJump game = Game.launch("zh").get();

		ViewGroup layer = (ViewGroup) content(game).getChildAt(1);
		assertTrue(layer.getChildAt(0) instanceof com.baidu.mobads.AdView);
		assertEquals(View.GONE, layer.getChildAt(0).getVisibility());
		assertNull(ReflectionHelpers.getStaticField(AdmobUtil.class, "instance"));
		// The Baidu banner reports onAdReady once it is attached to a window, and this log line
		// shows that the game's listener received it.
		assertTrue(ShadowLog.getLogsForTag("").stream().anyMatch(log -> log.msg.startsWith("onAdReady")));
	}
}
