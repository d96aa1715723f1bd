/*
 * Tests sign-in, score submission and the leaderboard screen through InvokeHelper. GoogleApiClient
 * connects only when AccountManager holds a com.google account. Adding one through the shadow
 * makes sign-in succeed, and leaving it out makes sign-in fail. Leaderboards record only scores
 * submitted through a connected client, and return them as EXTRA_SCORES in the leaderboard intent,
 * so a test can read back what was kept.
 */
package com.ps.JumpingAlien;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.gms.games.Games;
import com.zq.jni.InvokeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {
	/**
	 * The account is added after launch, which works because connect() reads the accounts only
	 * when sign-in runs.
	 */
	private static MyJump launchWithGoogleAccount() {
		MyJump game = Game.launch("en").get();
		shadowOf(AccountManager.get(game)).addAccount(new Account("player@example.com", "com.google"));
		return game;
	}

	private static void signIn() {
		InvokeHelper.loginGoogleServices();
		// Sign-in is posted, so runPosted lets the listener set gameLoginSuccess before the caller
		// asserts.
		Game.runPosted();
	}

	@Test
	public void signInWithGoogleAccountSucceeds() {
		MyJump game = launchWithGoogleAccount();
		signIn();
		assertTrue(game.gameLoginSuccess);
	}

	@Test
	public void withoutGoogleAccountSignInFailsAndNothingIsSubmittedOrShown() {
		MyJump game = Game.launch("en").get();
		signIn();
		assertFalse(game.gameLoginSuccess);

		// Submitting through a client that is not connected would throw here.
		InvokeHelper.updateScoreToLadder(5);
		// The leaderboard screen asked for while disconnected must start no activity, which the
		// null below confirms.
		InvokeHelper.showScoreLadder();
		Game.runPosted();
		assertNull(shadowOf(game).getNextStartedActivityForResult());
	}

	@Test
	public void scoreIsRecordedOnlyOnceSignedIn() {
		MyJump game = launchWithGoogleAccount();
		// Submitted before sign-in, this score must be dropped. If it were kept, the scores would
		// read {111, 222} instead of {222}.
		InvokeHelper.updateScoreToLadder(111);
		Game.runPosted();
		signIn();
		InvokeHelper.updateScoreToLadder(222);
		Game.runPosted();

		// getLeaderboardIntent itself needs a connected client, so it can be called here only
		// because signIn succeeded.
		long[] scores = Games.Leaderboards.getLeaderboardIntent(game.getGameHelper().getApiClient(),
				"YOUR_LEADERBOARD_ID").getLongArrayExtra(Games.Leaderboard.EXTRA_SCORES);
		assertArrayEquals(new long[] { 222 }, scores);
	}

	@Test
	public void leaderboardOpensOnceSignedIn() {
		MyJump game = launchWithGoogleAccount();
		signIn();
		InvokeHelper.showScoreLadder();
		Game.runPosted();

		IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		// The request code must match the one the game passes when it starts the leaderboard
		// screen.
		assertEquals(10086, started.requestCode);
		assertEquals(Games.Leaderboard.ACTION_VIEW, started.intent.getAction());
		assertEquals("YOUR_LEADERBOARD_ID", started.intent.getStringExtra(Games.Leaderboard.EXTRA_LEADERBOARD_ID));
	}
}
