package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The photo viewer of gallery 75342
 */
public final class Gallery75342_Content extends PhotoViewerActivity
{
	boolean settingWallpaper = false;
	boolean controlsVisible = true;
	/**
	 * How a photo first fits the screen: 0 fits the whole photo, 1 shrinks only larger photos.
	 */
	int viewerOption = 0;
	private Gallery75342PagerAdapter adapter;

	public Gallery75342_Content()
	{
		super(R.array.Gallery75342_photo_files, "Gallery75342/gallery_540973_182190_75342/");
	}

	@Override
	final FragmentStatePagerAdapter createAdapter() { return adapter = new Gallery75342PagerAdapter(this, getSupportFragmentManager()); }

	@Override
	final Fragment liveFragment(int position) { return adapter.getFragmentAt(position); }

	@Override
	final boolean toggleControls() { return controlsVisible = !controlsVisible; }

	@Override
	final BroadcastReceiver createWallpaperReceiver() { return new Gallery75342ContentWallpaperReceiver(this); }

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
