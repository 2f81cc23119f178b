/*
 * Launcher screen: it starts the ad session and banner, then wires two buttons. They start level
 * selection or the rules list without finishing this screen, so back from either returns here.
 */
package com.zentalix.tabletennis_quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.revmob.RevMob;

/**
 * The launcher: opens level selection or the rules list.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// Started before AdMethos, which shows the banner on this session. Each screen replaces
		// the shared static with its own session.
		Constants2.revmob = RevMob.start(this, "YOUR_REVMOB_APP_ID");
		Constants2.fullscreen = Constants2.revmob.createFullscreen(this, null);

		new AdMethos(this);

		findViewById(R.id.play_game_id).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, LevelClass.class));
			}
		});

		findViewById(R.id.game_rule_id).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, TtClass.class));
			}
		});
	}
}
