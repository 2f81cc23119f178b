/*
 * Runs one timed quiz round. On first launch it builds the question database and copies the
 * bundled asset over it, then loads the rows for the level in LevelClass.lev into a shuffled list
 * and shows them one at a time through index. A tapped option whose text is found in the current
 * answer raises the static score, advances index and shows a one-second dialog that then calls
 * changeQuestion; a miss lowers score and keeps the same question. Running past the list end opens
 * ScoreClass, while the 60-second countdown can send the player back to LevelClass.
 */
package com.zentalix.tabletennis_quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.revmob.RevMob;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class Play extends Activity {

	TextView ques_tv, opt1_tv, opt2_tv, opt3_tv, opt4_tv, timer_tv, score_tv;
	DbHelper mDb;
	int count = 1;

	/**
	 * Static so ScoreClass can read it after this activity finishes; this class never resets it,
	 * and ScoreClass sets it to 0 on replay.
	 */
	static Integer score = 0;
	Dialog dialog;
	private Button startB;
	ContextWrapper c;
	private ScrollView scroll;

	private MyCountDownTimerClass countDownTimer;
	private boolean timerHasStarted = false;
	public TextView text;
	/**
	 * Round length of 60 000 ms, ticking every 1000 ms.
	 */
	private final long startTime = 60 * 1000;
	private final long interval = 1 * 1000;

	ArrayList<QuestionAnswer> list = new ArrayList<QuestionAnswer>();

	/**
	 * Position in the shuffled list, shared by the option listeners, changeQuestion and the round
	 * timer's onFinish.
	 */
	int index = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.play);

		// revmob ad
		Constants2.revmob = RevMob.start(this, "YOUR_REVMOB_APP_ID");
		Constants2.fullscreen = Constants2.revmob.createFullscreen(this, null);

		new AdMethos(this);

		mDb = new DbHelper(this);

		try {

			c = new ContextWrapper(this);
			File f = new File(c.getDatabasePath("QuizDatabase").getPath());
			Log.v("FILE EXISTS", "" + f.exists());

			// createDatabase first makes the database file through the helper, then copyDataBase
			// overwrites it with the asset of the same name.
			if (!f.exists()) {
				Log.v("File Does not exists", "File Does not exists");
				mDb.open();
				mDb.createDatabase();
				mDb.close();

				copyDataBase("QuizDatabase");
			}
		} catch (IOException e) {
		}

		ques_tv = findViewById(R.id.ques_id);
		scroll = findViewById(R.id.scroll1);
		opt1_tv = findViewById(R.id.opt1_id);
		opt2_tv = findViewById(R.id.opt2_id);
		opt3_tv = findViewById(R.id.opt3_id);
		opt4_tv = findViewById(R.id.opt4_id);

		timer_tv = findViewById(R.id.timer_id);
		score_tv = findViewById(R.id.score_id);

		// Creating a new CountDownTimer (in milliseconds) with a 1 second
		// count down interval
		countDownTimer = new MyCountDownTimerClass(startTime, interval);
		if (!timerHasStarted) {
			countDownTimer.start();
			timerHasStarted = true;
		}

		// Must follow the view lookups, because loadQuestions ends by calling changeQuestion,
		// which writes into these views.
		loadQuestions();

		opt1_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// contains, not equals, so an answer string that includes the option text counts
				// as a match, e.g. answer "Forehand loop" matches option "loop".
				if (list.get(index).getAnswer()
						.contains(opt1_tv.getText().toString())) {
					score = score + 1;
					// index moves on before the dialog opens; the new question appears only when
					// the dialog's one-second timer calls changeQuestion.
					index++;
					count++;
					ShowRightDialogMethod();
					score_tv.setText("Score:" + score.toString());

				} else {
					// index stays the same, so the same question remains, and score can drop below
					// zero.
					ShowWrongDialogMethod();
					score = score - 1;

					score_tv.setText("Score:" + score.toString());

				}
			}
		});

		opt2_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (list.get(index).getAnswer()
						.contains(opt2_tv.getText().toString())) {
					score = score + 1;
					index++;
					count++;
					ShowRightDialogMethod();
					Log.d("Scr55", "" + score);
					score_tv.setText("Score:" + score.toString());

				} else {
					ShowWrongDialogMethod();
					score = score - 1;

					score_tv.setText("Score:" + score.toString());

				}

			}
		});

		opt3_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (list.get(index).getAnswer()
						.contains(opt3_tv.getText().toString())) {
					score = score + 1;
					index++;
					count++;
					ShowRightDialogMethod();
					Log.d("Scr55", "" + score);
					score_tv.setText("Score:" + score.toString());

				} else {
					ShowWrongDialogMethod();
					score = score - 1;

					score_tv.setText("Score:" + score.toString());

				}

			}
		});

		opt4_tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (list.get(index).getAnswer()
						.contains(opt4_tv.getText().toString())) {
					score = score + 1;
					index++;
					count++;
					ShowRightDialogMethod();
					Log.d("Scr55", "" + score);
					score_tv.setText("Score:" + score.toString());

				} else {
					ShowWrongDialogMethod();
					score = score - 1;
					score_tv.setText("Score:" + score.toString());

				}

			}
		});

	}

	/**
	 * Reads columns 2 to 7 as question, four options and answer, adding a "Q: " prefix to the
	 * question.
	 */
	void loadQuestions() {

		mDb.open();
		Cursor c = mDb.select(LevelClass.lev);

		while (c.moveToNext()) {
			QuestionAnswer q = new QuestionAnswer();
			q.setQuestion("Q: " + c.getString(2));
			q.setOption1(c.getString(3));
			q.setOption2(c.getString(4));
			q.setOption3(c.getString(5));
			q.setOption4(c.getString(6));
			q.setAnswer(c.getString(7));

			list.add(q);

		}
		c.close();
		mDb.close();

		Log.v("LIST", "" + list.size());
		// Shuffling gives a new order each round; since index starts at 0, changeQuestion shows
		// the first shuffled entry.
		Collections.shuffle(list);
		changeQuestion();

	}

	/**
	 * The end of the round is detected through the exception. With 20 questions, the 20th correct
	 * answer sets index to 20, get(20) throws, and ScoreClass opens.
	 */
	public void changeQuestion() {

		try {

			ques_tv.setText(list.get(index).getQuestion());
			opt1_tv.setText(list.get(index).getOption1());
			opt2_tv.setText(list.get(index).getOption2());
			opt3_tv.setText(list.get(index).getOption3());
			opt4_tv.setText(list.get(index).getOption4());

		} catch (IndexOutOfBoundsException e) {

			Toast.makeText(getApplicationContext(),
					"Level " + LevelClass.lev + " completed", Toast.LENGTH_SHORT)
					.show();
			Log.d("INDEX", "" + index);
			Intent i2 = new Intent(this, ScoreClass.class);
			startActivity(i2);
			this.finish();

		}

	}

	public class MyCountDownTimerClass extends CountDownTimer {

		// Calling the Explicit Constructor of our MyCountDownTimerClass as the
		// First Thing to do
		public MyCountDownTimerClass(long startTime, long interval) {
			super(startTime, interval);
			Log.d("inside class method", "inside constructor");
		}

		@Override
		// This is the method that will automatically get executed when the Main
		// CountDownTimer's time becomes zero
		public void onFinish() {

			Log.d("indexFINISH", "" + index);

			// When index is exactly 15 or 20 the timer does nothing. Any other value, e.g. 7,
			// returns to LevelClass and finishes this activity.
			if (!(index == 15 || index == 20)) {

				Intent i = new Intent(Play.this, LevelClass.class);
				startActivity(i);
				Toast.makeText(getApplicationContext(), "Timer Finished",
						Toast.LENGTH_SHORT).show();
				Play.this.finish();

			}

		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division drops the remainder, so 45 500 ms shows as 45.
			timer_tv.setText("Timer:" + millisUntilFinished / 1000);

		}

	}

	void ShowRightDialogMethod() {
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.sec);
		// index has already moved on, so no option may be tapped until the next question shows.
		dialog.setCancelable(false);

		ImageView image1 = dialog.findViewById(R.id.ImageView01);

		// One-shot one-second timer: it dismisses the dialog, shows the question at the
		// already-advanced index and scrolls back to the top.
		new CountDownTimer(1000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {

				dialog.dismiss();
				changeQuestion();
				scroll.scrollTo(0, 0);
			}
		}.start();

		dialog.show();

	}

	/**
	 * This dialog can be cancelled and closes after one second without changing the question.
	 */
	void ShowWrongDialogMethod() {

		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.wrongcls);
		dialog.setCancelable(true);

		ImageView image2 = dialog.findViewById(R.id.ImageView02);

		new CountDownTimer(1000, 1000) {

			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {

				dialog.dismiss();
			}
		}.start();

		dialog.show();
	}

	/**
	 * Streams the asset in 1024-byte chunks into the database path of the same name. It uses the
	 * field c, so it must run after onCreate sets it.
	 */
	private void copyDataBase(String dbname) throws IOException {
		Log.v("File Does not exists", "File Does not exists");
		InputStream myInput = getAssets().open(dbname);

		String outFileName = c.getDatabasePath(dbname).getPath();

		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];

		int length;
		// read returns -1 at end of stream; the loop also stops on a zero-length read.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Cancelling stops the round timer's onFinish from opening LevelClass a second time after
		// this finish.
		countDownTimer.cancel();
		startActivity(new Intent(this, LevelClass.class));
		finish();

	}

}
