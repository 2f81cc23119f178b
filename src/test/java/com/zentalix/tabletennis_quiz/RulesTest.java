/*
 * Builds TtClass under Robolectric and checks its adapter's eleven rows against the titles and
 * imageId arrays. It then clicks the third row and builds WebViewClass from the intent that click
 * started. The page's title, its icon and the HTML passed to its WebView are read back, on a
 * default and on a large screen.
 */
package com.zentalix.tabletennis_quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules list and a topic's page. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private static int icon(View view, int id) {
		// Reads the resource id the ImageView's drawable was created from, so icons are compared
		// as ids rather than as images.
		return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listShowsTheElevenTopicsWithTheirIcons() {
		TtClass rules = Robolectric.buildActivity(TtClass.class).setup().get();
		ListAdapter adapter = rules.list.getAdapter();
		assertEquals(11, adapter.getCount());
		for (int i = 0; i < 11; i++) {
			View row = adapter.getView(i, null, rules.list);
			assertEquals(rules.titles[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
			assertEquals((int) rules.imageId[i], icon(row, R.id.img));
		}
	}

	private static WebViewClass openTheBall() {
		TtClass rules = Robolectric.buildActivity(TtClass.class).setup().get();
		ListView list = rules.list;
		// Position 2 is the third row, whose page must be titled The Ball and show the ballnew
		// icon.
		shadowOf(list).performItemClick(2);
		Intent intent = shadowOf(rules).getNextStartedActivity();
		assertEquals(WebViewClass.class.getName(), intent.getComponent().getClassName());
		WebViewClass page = Robolectric.buildActivity(WebViewClass.class, intent).setup().get();
		assertEquals("The Ball", page.titleView.getText().toString());
		assertEquals(R.drawable.ballnew, icon(page.getWindow().getDecorView(), R.id.iconimg));
		return page;
	}

	@Test
	public void aTopicShowsItsRules() {
		WebViewClass page = openTheBall();
		String data = shadowOf(page.webView).getLastLoadData().data;
		// The loaded HTML must contain entry 2 of CONTENT, matching the clicked row.
		assertTrue(data.contains(new TtClass().CONTENT[2]));
	}

	@Test
	@Config(qualifiers = "large")
	public void aLargeScreenShowsTheLargeText() {
		WebViewClass page = openTheBall();
		String data = shadowOf(page.webView).getLastLoadData().data;
		assertTrue(data.contains(new TtClass().CONTENT_LARGE[2]));
	}
}
