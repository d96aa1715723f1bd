package com.ps.JumpingAlien;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zq.jni.InvokeHelper;
import com.zq.third_party.AdmobUtil;
import com.zq.third_party.BaiduAd;
import com.zq.third_party.ShareUtil;

import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Launches the game as Android does, for a default locale of the given language. */
final class Game {
	private Game() {
	}

	static ActivityController<MyJump> launch(String language) {
		Locale.setDefault(new Locale(language));
		// The singletons keep the first activity for the life of the process, which here outlives a test.
		for (Class<?> singleton : new Class<?>[] { AdmobUtil.class, BaiduAd.class, ShareUtil.class }) {
			ReflectionHelpers.setStaticField(singleton, "instance", null);
		}
		return Robolectric.buildActivity(MyJump.class).setup();
	}

	/** Runs what was posted to the activity's handler, as the main thread would. */
	static void runPosted() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View banner(MyJump game) {
		return "zh".equals(InvokeHelper.getLanguage()) ? BaiduAd.getInstance(game).adView
				: AdmobUtil.getInstance(game).adView;
	}
}
