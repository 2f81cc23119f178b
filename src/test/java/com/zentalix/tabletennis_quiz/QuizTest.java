/*
 * Drives LevelClass, Play, ScoreClass and Sharefb under Robolectric. Before building each screen
 * it sets the statics LevelClass.lev and Play.score, through which these screens pass the level
 * and score. Helpers build a fresh level-1 Play with score 0, or a ScoreClass for a chosen level
 * and score, and read which activity was started next. Delays and the sixty-second limit are
 * driven by idling the main looper.
 */
package com.zentalix.tabletennis_quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Level selection, playing a level, the score screen and sharing, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Returns the class name of the most recently started intent, or null when none is left. Each
	 * call removes that intent, so later checks see only later starts.
	 */
	private static String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("INDEXPrefs", Activity.MODE_PRIVATE);
	}

	/**
	 * Finds an option view whose text equals the current answer when right is true, or one that
	 * differs when false. It reads Play's list, index and four option views directly.
	 */
	private static TextView option(Play play, boolean right) {
		String answer = play.list.get(play.index).getAnswer();
		for (TextView option : new TextView[] { play.opt1_tv, play.opt2_tv, play.opt3_tv, play.opt4_tv }) {
			if (option.getText().toString().equals(answer) == right) {
				return option;
			}
		}
		throw new AssertionError("no such option for " + answer);
	}

	private static Play play() {
		LevelClass.lev = "1";
		// Reset because Play.score is static and would otherwise carry a value from an earlier
		// test.
		Play.score = 0;
		return Robolectric.buildActivity(Play.class).setup().get();
	}

	@Test
	public void lockedLevelsShowAToastAndLevelOneStartsPlay() {
		LevelClass level = Robolectric.buildActivity(LevelClass.class).setup().get();
		assertEquals(View.VISIBLE, level.findViewById(R.id.level2_lock).getVisibility());
		// On a fresh run INDEXPrefs holds neither key, so both buttons must toast and start
		// nothing.
		for (int id : new int[] { R.id.level2_btn, R.id.level3_btn }) {
			level.findViewById(id).performClick();
			assertEquals("Level " + (id == R.id.level2_btn ? 2 : 3) + " is locked", ShadowToast.getTextOfLatestToast());
			assertNull(next(level));
		}
		level.findViewById(R.id.level1_btn).performClick();
		assertEquals("1", LevelClass.lev);
		assertEquals(Play.class.getName(), next(level));
		assertTrue(level.isFinishing());
	}

	@Test
	public void passingLevelOneOpensLevelTwo() {
		// commit writes the flag at once, before LevelClass reads it in onCreate.
		prefs().edit().putBoolean("level1", true).commit();
		LevelClass level = Robolectric.buildActivity(LevelClass.class).setup().get();
		assertEquals(View.GONE, level.findViewById(R.id.level2_lock).getVisibility());
		assertEquals(View.VISIBLE, level.findViewById(R.id.level3_lock).getVisibility());
		level.findViewById(R.id.level2_btn).performClick();
		assertEquals("2", LevelClass.lev);
		assertEquals(Play.class.getName(), next(level));
	}

	@Test
	public void rightAnswerScoresAndMovesOnWrongAnswerCostsAPoint() {
		Play play = play();
		assertEquals(15, play.list.size());
		String question = play.ques_tv.getText().toString();
		assertEquals(play.list.get(0).getQuestion(), question);

		// A wrong tap takes the score from 0 to -1 and keeps the question. The right tap then
		// brings it back to 0.
		option(play, false).performClick();
		assertEquals(-1, (int) Play.score);
		assertEquals(question, play.ques_tv.getText().toString());

		option(play, true).performClick();
		assertEquals(0, (int) Play.score);
		assertEquals("Score:0", play.score_tv.getText().toString());
		// Back keeps the right-answer dialog up, so no option is tapped before the question changes.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		// One second of idle time lets the delayed step after the dialog show the next question.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNotEquals(question, play.ques_tv.getText().toString());
	}

	@Test
	public void answeringAllFifteenOpensTheScore() {
		Play play = play();
		// Fifteen right answers, each followed by a second of idle, should reach the score screen
		// with 15 points.
		for (int i = 0; i < 15; i++) {
			option(play, true).performClick();
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		assertEquals(15, (int) Play.score);
		assertEquals("Level 1 completed", ShadowToast.getTextOfLatestToast());
		assertEquals(ScoreClass.class.getName(), next(play));
		// next() already took the ScoreClass start, so idling sixty seconds checks that the timer
		// starts nothing afterwards.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertNull(next(play));
	}

	@Test
	public void timeUpOrBackReturnsToLevelSelection() {
		Play play = play();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("Timer Finished", ShadowToast.getTextOfLatestToast());
		assertEquals(LevelClass.class.getName(), next(play));

		play = play();
		// Back from Play starts level selection. Idling sixty seconds afterwards checks that the
		// timer adds no second start.
		play.onBackPressed();
		assertEquals(LevelClass.class.getName(), next(play));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertNull(next(play));
	}

	private static ScoreClass score(String level, int score) {
		LevelClass.lev = level;
		Play.score = score;
		return Robolectric.buildActivity(ScoreClass.class).setup().get();
	}

	@Test
	public void ratingFollowsTheScore() {
		assertEquals("Score:12", score("3", 12).scoreClass_tv.getText().toString());
		// Expected stars per score do not rise with the score: 10 gives 1, 12 and 17 give 1.5, 15
		// and 20 give 3.
		int[] scores = { 10, 12, 15, 17, 20 };
		float[] stars = { 1, 1.5f, 3, 1.5f, 3 };
		for (int i = 0; i < scores.length; i++) {
			// Each check sets the step size to its rating, so the step shows which check won.
			RatingBar bar = score("3", scores[i]).ratingBar;
			assertEquals("score " + scores[i], stars[i], bar.getRating(), 0);
			assertEquals("score " + scores[i], stars[i], bar.getStepSize(), 0);
		}
	}

	@Test
	public void tenOrMoreOpensTheNextLevel() {
		// A level-2 score of 9 writes no level2 key. A level-1 score of 10 sets level1 but still
		// not level2, so only the played level's key is written, at ten or more.
		score("2", 9);
		assertFalse(prefs().contains("level2"));
		score("1", 10);
		assertTrue(prefs().getBoolean("level1", false));
		assertFalse(prefs().contains("level2"));
	}

	@Test
	public void scoreButtonsLeaveForReplayHomeOrShare() {
		// Each button gets its own ScoreClass, so one click's started intent is not mixed with
		// another's. Replay must also reset Play.score to 0.
		ScoreClass score = score("1", 12);
		score.replay_Btn.performClick();
		assertEquals(0, (int) Play.score);
		assertEquals(Play.class.getName(), next(score));
		score = score("1", 12);
		score.home_Btn.performClick();
		assertEquals(LevelClass.class.getName(), next(score));
		score = score("1", 12);
		score.share_Btn.performClick();
		assertEquals(Sharefb.class.getName(), next(score));
		assertTrue(score.isFinishing());
	}

	@Test
	public void shareOffersTheScoreAndReturnsToLevelSelection() {
		LevelClass.lev = "2";
		Play.score = 12;
		Sharefb share = Robolectric.buildActivity(Sharefb.class).setup().get();
		// Robolectric hands back the latest start first, so the chooser comes out here before
		// level selection.
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The share text must carry the values set above, score 12 and level 2.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("scored 12 on level 2"));
		// Level selection was started first, so it stays behind the share sheet.
		assertEquals(LevelClass.class.getName(), next(share));
		assertTrue(share.isFinishing());
	}
}
