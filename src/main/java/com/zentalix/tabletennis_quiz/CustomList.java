/*
 * Adapts two parallel arrays to the rules list. ArrayAdapter gets titles, so the row count comes
 * from titles, and getView indexes imageIds at the same position. This means imageIds must be at
 * least as long as titles.
 */
package com.zentalix.tabletennis_quiz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The rules list's adapter: row i shows titles[i] beside the icon imageIds[i].
 */
public class CustomList extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] titles;
	private final Integer[] imageIds;

	public CustomList(Activity context, String[] titles, Integer[] imageIds) {
		super(context, R.layout.list_single, titles);
		this.context = context;
		this.titles = titles;
		this.imageIds = imageIds;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Only a null view is inflated, and a recycled row is refilled as given. attachToRoot is
		// false because the list adds the row itself.
		if (view == null) {
			view = context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
		}
		((TextView) view.findViewById(R.id.txt)).setText(titles[position]);
		((ImageView) view.findViewById(R.id.img)).setImageResource(imageIds[position]);
		return view;
	}
}
