/*
 * Binds the shared thumbnail grid to gallery 75341's photo list and asset folder, and builds its
 * adapter, click listener and wallpaper receiver around this activity. wallpaperPending raises
 * settingWallpaper; goBackToList lowers it and leaves the grid open.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * The thumbnail grid of gallery 75341
 */
public final class Gallery75341 extends ThumbnailGridActivity
{
	int thumbnailSize;
	boolean settingWallpaper = false;

	public Gallery75341()
	{
		// The same array and folder as Gallery75341_Content, so a position names the same photo in
		// both screens.
		super(R.array.Gallery75341_photo_files, "Gallery75341/gallery_540973_182190_75341/");
	}

	@Override
	final void setCellSize(int size) { thumbnailSize = size; }

	@Override
	final BaseAdapter createAdapter() { return new Gallery75341IndexAdapter(this, this); }

	@Override
	final AdapterView.OnItemClickListener createItemClickListener() { return new Gallery75341ItemClickListener(this); }

	@Override
	final BroadcastReceiver createWallpaperReceiver() { return new Gallery75341WallpaperReceiver(this); }

	@Override
	final void wallpaperPending() { settingWallpaper = true; }

	/**
	 * The wallpaper change is done; the grid stays shown.
	 */
	final void goBackToList() { settingWallpaper = false; }
}
