/*
 * Shows the result of a finished round from Play.score, turns it into a star rating, and records
 * level unlocks in the "INDEXPrefs" preferences. Each of the three buttons, and back, first shows
 * the RevMob fullscreen ad. The buttons then open Play with the score reset, LevelClass or
 * Sharefb, and back opens LevelClass.
 */
package com.zentalix.tabletennis_quiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.revmob.RevMob;

public class ScoreClass extends Activity {

	Button replay_Btn, home_Btn,share_Btn;

	RatingBar ratingBar;
	TextView scoreClass_tv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.score_xml);
		
		//revmob
		
		Constants2.revmob = RevMob.start(this, "YOUR_REVMOB_APP_ID");
	    
		Constants2.fullscreen = Constants2.revmob.createFullscreen(this, null);
		
		Log.d("HASHKEY", "GG");

		new AdMethos(this);

		replay_Btn = findViewById(R.id.replay_id);
		home_Btn = findViewById(R.id.home_id);
		share_Btn=findViewById(R.id.share_id);

		ratingBar = findViewById(R.id.ratingBar_id);

		scoreClass_tv = findViewById(R.id.textView11);

		Log.d("SCORE", "" + Play.score);
		scoreClass_tv.setText("Score:" + Play.score);

		// Rating map: 10 gives 1 star, 15 or 20 gives 3, and 11 to 14 or 16 to 19 gives 1.5. Below
		// 10 or above 20 leaves the bar's default.
		if (Play.score == 10) {

			Log.d("SCORE2", "" + Play.score);
			ratingBar.setRating(1);
			ratingBar.setStepSize(1);

		}
		if (Play.score == 15 || Play.score == 20) {

			ratingBar.setRating(3);
			ratingBar.setStepSize(3);

		}

		// & on booleans evaluates both sides but gives the same result as &&.
		if (Play.score > 10 & Play.score < 15) {

			ratingBar.setRating(1.5f);
			ratingBar.setStepSize(1.5f);

		}

		if (Play.score > 15 & Play.score < 20) {

			ratingBar.setRating(1.5f);
			ratingBar.setStepSize(1.5f);

		}

		SharedPreferences prefs = getSharedPreferences("INDEXPrefs",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		
		// A score of at least 10 on level "1" or "2" stores a true flag; nothing here ever sets a
		// flag back to false.
		if (Play.score >= 10 && LevelClass.lev.equals("1")){
			
			editor.putBoolean("level1", true);

		}

		if (Play.score >= 10 && LevelClass.lev.equals("2")){
			editor.putBoolean("level2", true);

		}
		
		// commit writes the flags synchronously before the buttons can navigate away.
		editor.commit();

		replay_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Constants2.fullscreen.show();
				// Play does not reset its static score, so it must be cleared here before a new
				// round starts.
				Play.score = 0;
				Intent i = new Intent(ScoreClass.this, Play.class);
				startActivity(i);
				ScoreClass.this.finish();

			}
		});

		home_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Constants2.fullscreen.show();
				Intent i = new Intent(ScoreClass.this, LevelClass.class);
				startActivity(i);
				ScoreClass.this.finish();

			}
		});

		share_Btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Constants2.fullscreen.show();
				Intent i = new Intent(ScoreClass.this, Sharefb.class);
				startActivity(i);
				ScoreClass.this.finish();
				
			}
		});

	}

	@Override
	public void onBackPressed() {
		
		
		
	// Opens LevelClass and finishes; the closing super call then performs the default back
	// handling as well.
	Constants2.fullscreen.show();
		startActivity(new Intent(this, LevelClass.class));
		finish();
		super.onBackPressed();
		
		

	}
}
