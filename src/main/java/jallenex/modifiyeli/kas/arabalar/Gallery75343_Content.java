package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The photo viewer of gallery 75343
 */
public final class Gallery75343_Content extends PhotoViewerActivity
{
	boolean awaitingWallpaper = false;
	boolean visible = true;
	/**
	 * How a photo first fits the screen: 0 fits the whole photo, 1 shrinks only larger photos.
	 */
	int viewerOption = 1;
	private Gallery75343ContentPagerAdapter adapter;

	public Gallery75343_Content()
	{
		super(R.array.Gallery75343_photo_files, "Gallery75343/gallery_540973_182190_75343/");
	}

	@Override
	final FragmentStatePagerAdapter createAdapter() { return adapter = new Gallery75343ContentPagerAdapter(this, getSupportFragmentManager()); }

	@Override
	final Fragment liveFragment(int position) { return adapter.getCachedFragment(position); }

	@Override
	final boolean toggleControls() { return visible = !visible; }

	@Override
	final BroadcastReceiver createWallpaperReceiver() { return new Gallery75343ContentWallpaperReceiver(this); }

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
