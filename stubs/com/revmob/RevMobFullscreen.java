// Stand-in for the RevMob ad SDK's fullscreen ad, which no registry here serves: showing it does
// nothing.
package com.revmob;

public class RevMobFullscreen {

	public void show() {
	}
}
