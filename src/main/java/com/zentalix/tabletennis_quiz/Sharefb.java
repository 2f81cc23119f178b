package com.zentalix.tabletennis_quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shares the player's score through Android's share sheet, where Facebook can be picked, and
 * returns to level selection behind it.
 */
public class Sharefb extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// Reads the last game's static score and level.
		share.putExtra(Intent.EXTRA_TEXT, "I scored " + Play.score + " on level "
				+ LevelClass.lev + " of " + getString(R.string.app_name) + "!");

		// Started before the chooser, so level selection lies beneath the share sheet when it
		// closes.
		startActivity(new Intent(this, LevelClass.class));
		startActivity(Intent.createChooser(share, "Share your score"));
		finish();
	}
}
