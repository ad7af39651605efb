package jallenex.modifiyeli.kas.arabalar;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * A gallery's thumbnail grid: a tap opens the photo viewer, a long press offers the photo as the
 * wallpaper.
 */
abstract class ThumbnailGridActivity extends GalleryScreen
{
	static final int COLUMNS = 3;

	ThumbnailGridActivity(int photoFilesResId, String photoFolder)
	{
		super(photoFilesResId, photoFolder);
	}

	/**
	 * Sets the side of a square cell, in pixels.
	 */
	abstract void setCellSize(int size);

	abstract BaseAdapter createAdapter();

	abstract AdapterView.OnItemClickListener createItemClickListener();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_grid);
		GridView grid = findViewById(R.id.grid);
		grid.setNumColumns(COLUMNS);
		setCellSize(getResources().getDisplayMetrics().widthPixels / COLUMNS);
		grid.setAdapter(createAdapter());
		grid.setOnItemClickListener(createItemClickListener());
		registerForContextMenu(grid);
	}

	@Override
	final int photoPosition(MenuItem item)
	{
		return ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
	}
}
