/*
 * Checks that the manifest's launch intent resolves to MainActivity. It then clicks that screen's
 * two buttons under Robolectric and reads which activity each click started.
 */
package com.zentalix.tabletennis_quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher, as Android does. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherOpensLevelSelectionAndTheRules() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loading the class named in the launch intent tests the manifest's launcher entry, not
		// only MainActivity's code.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		assertEquals(MainActivity.class, launcher);

		Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
		main.findViewById(R.id.play_game_id).performClick();
		assertEquals(LevelClass.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Each getNextStartedActivity call removes the intent it returns, so this read sees only
		// the rules click.
		main.findViewById(R.id.game_rule_id).performClick();
		assertEquals(TtClass.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
