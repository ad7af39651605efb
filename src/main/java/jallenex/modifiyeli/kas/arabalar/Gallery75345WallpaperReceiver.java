package jallenex.modifiyeli.kas.arabalar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Wallpaper broadcast receiver to receive a broadcast upon wallpaper change.
 * When this occurs, a Toast message is displayed to the user.
 */
final class Gallery75345WallpaperReceiver extends BroadcastReceiver
{
	/**
	 * The parent activity.
	 */
	final Gallery75345 gallery;
	
	/**
	 * Construct the image grid wallpaper broadcast receiver
	 * @param callingGallery The parent activity.
	 */
	Gallery75345WallpaperReceiver(Gallery75345 callingGallery)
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
			// A wallpaper change while awaitingWallpaper is false triggers nothing here.
			Toast.makeText(context, R.string.wallpaper_set_successfully, 
											  Toast.LENGTH_LONG).show();
			// The gallery is notified after the toast is shown.
			gallery.onWallpaperSet();
		}
	}

}
