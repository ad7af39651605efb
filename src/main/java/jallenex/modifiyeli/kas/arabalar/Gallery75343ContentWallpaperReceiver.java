package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Wallpaper broadcast receiver to receive a broadcast upon wallpaper change.
 * When this occurs, a Toast message is displayed to the user.
 */
final class Gallery75343ContentWallpaperReceiver extends BroadcastReceiver
{
	/**
	 * The parent activity.
	 */
	final Gallery75343_Content gallery;
	
	/**
	 * Construct the wallpaper broadcast receiver
	 * @param callingGallery The parent activity.
	 */
	Gallery75343ContentWallpaperReceiver(Gallery75343_Content callingGallery)
	{
		gallery = callingGallery;
	}
	
	/**
	 * The onReceive method which fires once a broadcast arrives.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) 
	{
		//Only react when the activity is waiting for a wallpaper change
		if (gallery.awaitingWallpaper) {
			// Broadcasts that arrive while awaitingWallpaper is false are ignored entirely: no
			// toast and no call back to the gallery.
			Toast.makeText(context, R.string.wallpaper_set_successfully, 
											  Toast.LENGTH_LONG).show();
			// The toast uses the receiver's context and is shown before the gallery is notified.
			gallery.onWallpaperSet();
		}
	}
}
