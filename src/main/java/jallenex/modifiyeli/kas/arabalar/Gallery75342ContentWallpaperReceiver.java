/*
 * Shows a long toast and calls goBackToList on the content screen when a broadcast arrives, but
 * only while that screen's settingWallpaper flag is set.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery75342ContentWallpaperReceiver extends BroadcastReceiver
{
	final Gallery75342_Content content;
	
	Gallery75342ContentWallpaperReceiver(Gallery75342_Content content)
	{
		this.content = content;
	}
	
	/**
	 * The flag check keeps broadcasts that arrive when no wallpaper change was started from doing
	 * anything.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) 
	{
		if (content.settingWallpaper)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.goBackToList();
		}
	}
	
}
