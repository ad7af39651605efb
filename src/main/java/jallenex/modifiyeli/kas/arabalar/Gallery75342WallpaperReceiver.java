/*
 * Shows a long toast and returns the gallery to its list when a broadcast arrives, but only while
 * the gallery's settingWallpaper flag is set.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery75342WallpaperReceiver extends BroadcastReceiver
{
	final Gallery75342 gallery;
	
	Gallery75342WallpaperReceiver(Gallery75342 gallery)
	{
		this.gallery = gallery;
	}
	
	/**
	 * Broadcasts received while the flag is false are ignored entirely.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) 
	{
		if (gallery.settingWallpaper)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.goBackToList();
		}
	}
}
