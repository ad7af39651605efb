package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The photo viewer of gallery 75341
 */
public final class Gallery75341_Content extends PhotoViewerActivity
{
	boolean settingWallpaper = false;
	boolean controlsVisible = true;
	/**
	 * How a photo first fits the screen: 0 fits the whole photo, 1 shrinks only larger photos.
	 */
	int viewerOption = 0;
	private Gallery75341PagerAdapter adapter;

	public Gallery75341_Content()
	{
		super(R.array.Gallery75341_photo_files, "Gallery75341/gallery_540973_182190_75341/");
	}

	@Override
	final FragmentStatePagerAdapter createAdapter() { return adapter = new Gallery75341PagerAdapter(this, getSupportFragmentManager()); }

	@Override
	final Fragment liveFragment(int position) { return adapter.getFragmentAt(position); }

	@Override
	final boolean toggleControls() { return controlsVisible = !controlsVisible; }

	@Override
	final BroadcastReceiver createWallpaperReceiver() { return new Gallery75341ContentWallpaperReceiver(this); }

	@Override
	final void wallpaperPending() { settingWallpaper = true; }

	/**
	 * The wallpaper change is done; back to the grid.
	 */
	final void goBackToList()
	{
		settingWallpaper = false;
		finish();
	}
}
