package jallenex.modifiyeli.kas.arabalar;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the grid and viewer screens of every gallery share: the up button to the parent that the
 * manifest names, the ad slot, and a context menu that sets a photo as the wallpaper while the
 * screen's wallpaper receiver waits for the change.
 */
abstract class GalleryScreen extends FragmentActivity
{
	private final int photoFilesResId;
	private final String photoFolder;
	private BroadcastReceiver wallpaperReceiver;

	GalleryScreen(int photoFilesResId, String photoFolder)
	{
		this.photoFilesResId = photoFilesResId;
		this.photoFolder = photoFolder;
	}

	abstract BroadcastReceiver createWallpaperReceiver();

	/**
	 * Marks a wallpaper change from this screen pending, for the receiver to confirm.
	 */
	abstract void wallpaperPending();

	/**
	 * The position of the photo that the context menu was opened for.
	 */
	abstract int photoPosition(MenuItem item);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		wallpaperReceiver = createWallpaperReceiver();
		if (new HomeAsUpHelper().shouldUseHomeAsUp(this, "none"))
			getActionBar().setDisplayHomeAsUpEnabled(true);
		new NoOpAdProvider().attachAd(this, findViewById(android.R.id.content), null);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onPause()
	{
		unregisterReceiver(wallpaperReceiver);
		super.onPause();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
	{
		menu.add(R.string.set_as_wallpaper);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		String[] photoFiles = getResources().getStringArray(photoFilesResId);
		try (InputStream photo = getAssets().open(photoFolder + photoFiles[photoPosition(item)]))
		{
			WallpaperManager.getInstance(this).setStream(photo);
			wallpaperPending();
		}
		catch (IOException e)
		{
			Log.e("GalleryScreen", "Cannot set the wallpaper: " + e);
		}
		return true;
	}
}
