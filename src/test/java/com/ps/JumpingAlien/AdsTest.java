/*
 * Checks that calls through InvokeHelper drive the ad banner, first under an English and then
 * under a Chinese default locale. Game.banner picks the Baidu banner when the language is zh and
 * the AdMob banner otherwise. Each change is posted, so Game.runPosted drains the main looper
 * before every assertion. The lifecycle tests check two things: in English the AdMob banner's
 * state follows the activity, and in Chinese the AdMob singleton is never created.
 */
package com.ps.JumpingAlien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.zq.jni.InvokeHelper;
import com.zq.third_party.AdmobUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Each language selects a different ad backend, so every loop pass tests the other banner.
	 */
	private static final String[] LANGUAGES = { "en", "zh" };

	@Test
	public void bannerShowsAndHidesForEitherBackend() {
		for (String language : LANGUAGES) {
			View banner = Game.banner(Game.launch(language).get());

			InvokeHelper.setAdmobVisiable(true);
			// Without this the posted change has not run yet, and the visibility would still be
			// the old one.
			Game.runPosted();
			assertEquals(language, View.VISIBLE, banner.getVisibility());

			InvokeHelper.setAdmobVisiable(false);
			Game.runPosted();
			assertEquals(language, View.GONE, banner.getVisibility());
		}
	}

	@Test
	public void bannerMovesToTopAndBackForEitherBackend() {
		for (String language : LANGUAGES) {
			// The position is set on the banner's parent layer as gravity, not on the banner, so
			// the parent is what gets checked.
			RelativeLayout layer = (RelativeLayout) Game.banner(Game.launch(language).get()).getParent();

			InvokeHelper.setAdBottom(false);
			Game.runPosted();
			assertEquals(language, Gravity.CENTER | Gravity.TOP, layer.getGravity());

			InvokeHelper.setAdBottom(true);
			Game.runPosted();
			assertEquals(language, Gravity.CENTER | Gravity.BOTTOM, layer.getGravity());
		}
	}

	@Test
	public void lifecycleReachesAdmobBanner() {
		ActivityController<MyJump> game = Game.launch("en");
		AdView banner = AdmobUtil.getInstance(game.get()).adView;
		// setup() has already run create, start and resume, so the AdMob banner has gone through
		// loadAd.
		assertEquals("loaded", banner.getState());

		game.pause();
		assertEquals("paused", banner.getState());
		game.resume();
		assertEquals("loaded", banner.getState());
		game.pause().stop().destroy();
		assertEquals("destroyed", banner.getState());
	}

	@Test
	public void lifecycleInChineseTouchesNoAdmobBanner() {
		Game.launch("zh").pause().resume().pause().stop().destroy();
		// Game.launch cleared this field, so null shows that nothing in the Chinese path called
		// AdmobUtil.getInstance.
		assertNull(ReflectionHelpers.getStaticField(AdmobUtil.class, "instance"));
	}
}
