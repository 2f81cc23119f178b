/*
 * Shows level selection, hiding each lock image whose unlock flag is set in INDEXPrefs. All three
 * buttons go through openLevel. It either toasts that the level is locked, or stores the level in
 * the static lev, starts Play and finishes this screen. The shared ad session in Constants2 is
 * started again here before the banner uses it.
 */
package com.zentalix.tabletennis_quiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Toast;

import com.revmob.RevMob;

/**
 * Level selection. Level 1 is always open; ScoreClass stores level1 and level2 in INDEXPrefs,
 * which open levels 2 and 3. Play.score is left as it is: only replay resets it.
 */
public class LevelClass extends Activity {

	/** The chosen level, "1", "2" or "3", read by Play and ScoreClass. */
	static String lev;

	/**
	 * Read once in onCreate, so a flag that ScoreClass writes later counts only when this screen
	 * is created again.
	 */
	boolean level2Open, level3Open;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.level_xml);

		// Must come before AdMethos, whose constructor calls showBanner on Constants2.revmob.
		Constants2.revmob = RevMob.start(this, "YOUR_REVMOB_APP_ID");
		Constants2.fullscreen = Constants2.revmob.createFullscreen(this, null);

		new AdMethos(this);

		SharedPreferences prefs = getSharedPreferences("INDEXPrefs",
				Activity.MODE_PRIVATE);
		// Key level1 records that level 1 was passed, so it opens level 2. A missing key reads as
		// false.
		level2Open = prefs.getBoolean("level1", false);
		level3Open = prefs.getBoolean("level2", false);

		if (level2Open) {
			findViewById(R.id.level2_lock).setVisibility(View.GONE);
		}
		if (level3Open) {
			findViewById(R.id.level3_lock).setVisibility(View.GONE);
		}

		findViewById(R.id.level1_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				openLevel("1", true);
			}
		});

		findViewById(R.id.level2_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				openLevel("2", level2Open);
			}
		});

		findViewById(R.id.level3_btn).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				openLevel("3", level3Open);
			}
		});
	}

	void openLevel(String level, boolean open) {
		if (!open) {
			Toast.makeText(getApplicationContext(), "Level " + level + " is locked",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// Set before startActivity so the static holds the new level when Play starts and reads
		// it.
		lev = level;
		startActivity(new Intent(this, Play.class));
		finish();
	}
}
