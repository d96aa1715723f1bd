/*
 * Tests sharing a score and the exit dialog. InvokeHelper.share runs on its own thread, copies
 * share.jpg from the files folder into the external cache, and starts a chooser around an
 * ACTION_SEND intent. The test polls for that chooser. showFinishPopView posts an AlertDialog. Yes
 * finishes the activity and kills the process, No leaves the game running, and with no activity
 * set nothing is shown.
 */
package com.ps.JumpingAlien;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.zq.jni.InvokeHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ShareAndExitTest {
	/** The share runs on a thread of its own: waits for the chooser it starts. */
	private static Intent awaitChooser(MyJump game) throws InterruptedException {
		// The test polls 500 times with a 10 ms wait, so it waits about 5 seconds before failing.
		for (int i = 0; i < 500; i++) {
			Intent started = shadowOf(game).getNextStartedActivity();
			if (started != null) {
				assertEquals(Intent.ACTION_CHOOSER, started.getAction());
				assertEquals(game.getTitle(), started.getCharSequenceExtra(Intent.EXTRA_TITLE));
				// The chooser wraps the real send intent as EXTRA_INTENT, so that inner intent is
				// what the callers check.
				return started.getParcelableExtra(Intent.EXTRA_INTENT);
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no chooser started");
	}

	/** Counts this process's open file handles on files named share.jpg. */
	private static long openShareFiles() throws Exception {
		// Every entry here is a symlink for one descriptor this process has open. Counting those
		// that end in share.jpg shows whether the copy closed its streams.
		try (Stream<Path> handles = Files.list(Paths.get("/proc/self/fd"))) {
			return handles.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).endsWith("share.jpg");
				} catch (Exception gone) {
					return false;
				}
			}).count();
		}
	}

	@Test
	public void shareCopiesImageAndStartsChooser() throws Exception {
		MyJump game = Game.launch("en").get();
		byte[] image = new byte[3000];
		// The only non-zero byte is the last one, so a copy that is cut short or not fully written
		// differs from the source.
		image[2999] = 7;
		try (FileOutputStream out = game.openFileOutput("share.jpg", 0)) {
			out.write(image);
		}

		InvokeHelper.share(42);
		Intent send = awaitChooser(game);

		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("OMG! I SCORED 42 pts in #jumpjump!!!"));
		assertTrue(send.hasExtra(Intent.EXTRA_SUBJECT));
		File copy = new File(game.getExternalCacheDir(), "share.jpg");
		assertEquals(Uri.parse("file:///" + copy.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertArrayEquals(image, Files.readAllBytes(copy.toPath()));
		assertEquals(0, openShareFiles());
	}

	@Test
	public void shareWithoutImageStillStartsChooser() throws Exception {
		MyJump game = Game.launch("en").get();
		// The source image is removed so that the share runs without one. The chooser must still
		// start with the score text.
		new File(game.getFilesDir(), "share.jpg").delete();

		InvokeHelper.share(9);
		assertTrue(awaitChooser(game).getStringExtra(Intent.EXTRA_TEXT).startsWith("OMG! I SCORED 9 pts"));
	}

	private static AlertDialog showExitDialog() {
		InvokeHelper.showFinishPopView("title", "ok", "cancel");
		Game.runPosted();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message is fixed text, not one of the arguments passed in.
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void exitDialogYesFinishesAndKillsProcess() {
		MyJump game = Game.launch("en").get();
		showExitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.runPosted();

		assertTrue(game.isFinishing());
		// The shadow records the kill instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitDialogNoKeepsGameAndNothingShowsWithoutActivity() {
		MyJump game = Game.launch("en").get();
		// The activity field is static, so the test clears it here and must set it back to the
		// game before the dialog is shown again.
		InvokeHelper.mActivity = null;
		InvokeHelper.showFinishPopView("title", "ok", "cancel");
		Game.runPosted();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		InvokeHelper.mActivity = game;
		showExitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.runPosted();
		assertFalse(game.isFinishing());
	}
}
