/*
 * Lists the galleries, and each row takes its title, subtitle and icon from parallel arrays
 * indexed by the row's position. A tapped row opens that gallery's grid activity. Each row keeps
 * its views and its current position in a GalleryItemViews tag, which the click handler reads
 * back.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * The launcher screen: the list of the five galleries; a row opens that gallery's grid.
 */
public final class GalleryList extends ListActivity
{
	/**
	 * GALLERIES and ICONS run parallel to the gallery_titles and gallery_subtitles arrays, so all
	 * four must keep the same order. Both string arrays need at least as many entries as
	 * GALLERIES, or getView indexes past their end.
	 */
	static final Class<?>[] GALLERIES = { Gallery75341.class, Gallery75342.class, Gallery75343.class, Gallery75344.class, Gallery75345.class };
	private static final int[] ICONS = { R.drawable.gallery_75341, R.drawable.gallery_75342, R.drawable.gallery_75343, R.drawable.gallery_75344, R.drawable.gallery_75345 };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final String[] titles = getResources().getStringArray(R.array.gallery_titles);
		final String[] subtitles = getResources().getStringArray(R.array.gallery_subtitles);
		final LayoutInflater inflater = LayoutInflater.from(this);
		setListAdapter(new BaseAdapter()
		{
			@Override
			public int getCount() { return GALLERIES.length; }

			@Override
			public Object getItem(int position) { return GALLERIES[position]; }

			@Override
			public long getItemId(int position) { return position; }

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				// Only a new row inflates and looks up its views; a recycled row reuses the tag
				// that was set here.
				if (convertView == null)
				{
					convertView = inflater.inflate(R.layout.gallery_list_entry, parent, false);
					GalleryItemViews views = new GalleryItemViews();
					views.titleView = convertView.findViewById(R.id.title);
					views.subtitleView = convertView.findViewById(R.id.subtitle);
					views.iconView = convertView.findViewById(R.id.icon);
					convertView.setTag(views);
				}
				GalleryItemViews views = (GalleryItemViews) convertView.getTag();
				// Stored on every bind, because a recycled row may last have shown another
				// position.
				views.position = position;
				views.titleView.setText(titles[position]);
				views.subtitleView.setText(subtitles[position]);
				views.iconView.setImageResource(ICONS[position]);
				return convertView;
			}
		});
		new NoOpAdProvider().attachAd(this, findViewById(android.R.id.content), null);
	}

	@Override
	protected void onListItemClick(ListView list, View row, int position, long id)
	{
		// The position comes from the row's tag, which getView set when it last bound this row.
		startActivity(new Intent(this, GALLERIES[((GalleryItemViews) row.getTag()).position]));
	}
}
