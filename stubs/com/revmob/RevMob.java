// Stand-in for the RevMob ad SDK, which no registry here serves: it shows no ads and reaches no
// network, and holds only the members that the app calls.
package com.revmob;

import android.app.Activity;

public class RevMob {

	public static RevMob start(Activity activity, String appId) {
		return new RevMob();
	}

	/** The listener is not used; the app passes null. */
	public RevMobFullscreen createFullscreen(Activity activity, Object listener) {
		return new RevMobFullscreen();
	}

	public void showBanner(Activity activity) {
	}
}
