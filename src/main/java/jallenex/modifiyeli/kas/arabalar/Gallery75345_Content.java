package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The photo viewer of gallery 75345
 */
public final class Gallery75345_Content extends PhotoViewerActivity
{
	boolean awaitingWallpaper = false;
	boolean visible = true;
	/**
	 * How a photo first fits the screen: 0 fits the whole photo, 1 shrinks only larger photos.
	 */
	int viewerOption = 1;
	private Gallery75345ContentPagerAdapter adapter;

	public Gallery75345_Content()
	{
		super(R.array.Gallery75345_photo_files, "Gallery75345/gallery_540973_182190_75345/");
	}

	@Override
	final FragmentStatePagerAdapter createAdapter() { return adapter = new Gallery75345ContentPagerAdapter(this, getSupportFragmentManager()); }

	@Override
	final Fragment liveFragment(int position) { return adapter.getCachedFragment(position); }

	@Override
	final boolean toggleControls() { return visible = !visible; }

	@Override
	final BroadcastReceiver createWallpaperReceiver() { return new Gallery75345ContentWallpaperReceiver(this); }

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
