/*
 * Plain stand-in for the game server's leaderboards, kept in this process: a score submitted
 * through a connected client is recorded for its leaderboard, and the leaderboard's screen intent
 * carries what was recorded. No game server is reached.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Games {
	public static final Leaderboard Leaderboards = new Leaderboard();

	private Games() {
	}

	public static final class Leaderboard {
		public static final String ACTION_VIEW = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
		public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
		public static final String EXTRA_SCORES = "com.google.android.gms.games.SCORES";

		private final Map<String, List<Long>> mScores = new HashMap<String, List<Long>>();

		private Leaderboard() {
		}

		public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			checkConnected(client);
			mScores.computeIfAbsent(leaderboardId, id -> new ArrayList<Long>()).add(score);
		}

		public synchronized Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			checkConnected(client);
			List<Long> recorded = mScores.getOrDefault(leaderboardId, new ArrayList<Long>());
			long[] scores = new long[recorded.size()];
			for (int i = 0; i < scores.length; i++) {
				scores[i] = recorded.get(i);
			}
			return new Intent(ACTION_VIEW).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
					.putExtra(EXTRA_SCORES, scores);
		}

		private static void checkConnected(GoogleApiClient client) {
			if (!client.isConnected()) {
				throw new IllegalStateException("GoogleApiClient is not connected yet.");
			}
		}
	}
}
