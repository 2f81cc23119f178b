package com.zentalix.tabletennis_quiz;

import android.app.Activity;

/**
 * Puts up a screen's banner ad on the session in Constants2.revmob.
 */
public class AdMethos {

	public AdMethos(Activity activity) {
		// Constants2.revmob must already be set, or this throws NullPointerException.
		Constants2.revmob.showBanner(activity);
	}
}
