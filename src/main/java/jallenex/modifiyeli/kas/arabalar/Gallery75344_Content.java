package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The photo viewer of gallery 75344
 */
public final class Gallery75344_Content extends PhotoViewerActivity
{
	boolean awaitingWallpaper = false;
	boolean visible = true;
	/**
	 * How a photo first fits the screen: 0 fits the whole photo, 1 shrinks only larger photos.
	 */
	int viewerOption = 1;
	private Gallery75344ContentPagerAdapter adapter;

	public Gallery75344_Content()
	{
		super(R.array.Gallery75344_photo_files, "Gallery75344/gallery_540973_182190_75344/");
	}

	@Override
	final FragmentStatePagerAdapter createAdapter() { return adapter = new Gallery75344ContentPagerAdapter(this, getSupportFragmentManager()); }

	@Override
	final Fragment liveFragment(int position) { return adapter.getCachedFragment(position); }

	@Override
	final boolean toggleControls() { return visible = !visible; }

	@Override
	final BroadcastReceiver createWallpaperReceiver() { return new Gallery75344ContentWallpaperReceiver(this); }

	@Override
	final void wallpaperPending() { awaitingWallpaper = true; }

	/**
	 * The wallpaper change is done; back to the grid.
	 */
	final void onWallpaperSet()
	{
		awaitingWallpaper = false;
		finish();
	}
}
