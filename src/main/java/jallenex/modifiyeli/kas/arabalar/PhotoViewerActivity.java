package jallenex.modifiyeli.kas.arabalar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

/**
 * A gallery's photo viewer: one page a photo, opened at the intent's index_position. A tap on the
 * photo shows or hides the title and caption on every live page; a long press offers the current
 * photo as the wallpaper.
 */
abstract class PhotoViewerActivity extends GalleryScreen
{
	ViewPager pager;

	PhotoViewerActivity(int photoFilesResId, String photoFolder)
	{
		super(photoFilesResId, photoFolder);
	}

	abstract FragmentStatePagerAdapter createAdapter();

	/**
	 * The live page fragment at a position, or null.
	 */
	abstract Fragment liveFragment(int position);

	/**
	 * Flips whether the controls show, and returns the new value.
	 */
	abstract boolean toggleControls();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_viewer);
		pager = findViewById(R.id.pager);
		pager.setAdapter(createAdapter());
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0), false);
	}

	final void onPhotoTapped()
	{
		boolean visible = toggleControls();
		for (int i = 0; i < pager.getAdapter().getCount(); i++)
		{
			PhotoViewerFragment page = (PhotoViewerFragment) liveFragment(i);
			if (page != null)
				page.showControls(visible);
		}
	}

	@Override
	final int photoPosition(MenuItem item)
	{
		return pager.getCurrentItem();
	}
}
