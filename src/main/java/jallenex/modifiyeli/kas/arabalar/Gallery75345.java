/*
 * Binds the shared thumbnail grid to gallery 75345's photo list and asset folder, and builds its
 * adapter, click listener and wallpaper receiver around this activity. wallpaperPending raises
 * awaitingWallpaper; onWallpaperSet lowers it and leaves the grid open.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * The thumbnail grid of gallery 75345
 */
public final class Gallery75345 extends ThumbnailGridActivity
{
	int cellSize;
	boolean awaitingWallpaper = false;

	public Gallery75345()
	{
		// The same array and folder as Gallery75345_Content, so a position names the same photo in
		// both screens.
		super(R.array.Gallery75345_photo_files, "Gallery75345/gallery_540973_182190_75345/");
	}

	@Override
	final void setCellSize(int size) { cellSize = size; }

	@Override
	final BaseAdapter createAdapter() { return new Gallery75345IndexAdapter(this, this); }

	@Override
	final AdapterView.OnItemClickListener createItemClickListener() { return new Gallery75345ItemClickListener(this); }

	@Override
	final BroadcastReceiver createWallpaperReceiver() { return new Gallery75345WallpaperReceiver(this); }

	@Override
	final void wallpaperPending() { awaitingWallpaper = true; }

	/**
	 * The wallpaper change is done; the grid stays shown.
	 */
	final void onWallpaperSet() { awaitingWallpaper = false; }
}
