package com.ps.JumpingAlien;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: launches the game as Android does, prints what its window shows, then pauses and
 * destroys it. Run it with: mvn -q test -Dtest=PlayGame
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	@Test
	public void play() {
		ActivityController<MyJump> game = Robolectric.buildActivity(MyJump.class).setup();
		System.out.println("Window of " + game.get().getTitle() + ":");
		print(game.get().findViewById(android.R.id.content), "  ");
		game.pause().stop().destroy();
		System.out.println("Paused and destroyed.");
	}

	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x"
				+ view.getHeight() + (view.getVisibility() == View.VISIBLE ? " shown" : " hidden"));
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
