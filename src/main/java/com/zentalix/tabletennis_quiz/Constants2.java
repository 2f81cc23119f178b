package com.zentalix.tabletennis_quiz;

import com.revmob.RevMob;
import com.revmob.RevMobFullscreen;

/**
 * The ad session and fullscreen ad, set again by each screen as it starts.
 */
public class Constants2 {

	/**
	 * Static, so the last screen to start replaces the previous session.
	 */
	static RevMob revmob;
	static RevMobFullscreen fullscreen;
}
