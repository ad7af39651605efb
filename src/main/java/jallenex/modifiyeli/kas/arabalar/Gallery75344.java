/*
 * Binds the shared thumbnail grid to gallery 75344's photo list and asset folder, and builds its
 * adapter, click listener and wallpaper receiver around this activity. wallpaperPending raises
 * awaitingWallpaper; onWallpaperSet lowers it and leaves the grid open.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * The thumbnail grid of gallery 75344
 */
public final class Gallery75344 extends ThumbnailGridActivity
{
	int cellSize;
	boolean awaitingWallpaper = false;

	public Gallery75344()
	{
		// The same array and folder as Gallery75344_Content, so a position names the same photo in
		// both screens.
		super(R.array.Gallery75344_photo_files, "Gallery75344/gallery_540973_182190_75344/");
	}

	@Override
	final void setCellSize(int size) { cellSize = size; }

	@Override
	final BaseAdapter createAdapter() { return new Gallery75344IndexAdapter(this, this); }

	@Override
	final AdapterView.OnItemClickListener createItemClickListener() { return new Gallery75344ItemClickListener(this); }

	@Override
	final BroadcastReceiver createWallpaperReceiver() { return new Gallery75344WallpaperReceiver(this); }

	@Override
	final void wallpaperPending() { awaitingWallpaper = true; }

	/**
	 * The wallpaper change is done; the grid stays shown.
	 */
	final void onWallpaperSet() { awaitingWallpaper = false; }
}
