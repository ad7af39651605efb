package jallenex.modifiyeli.kas.arabalar;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives a bitmap that {@link ThumbnailCache} loaded, on the main thread.
 */
public interface BitmapLoadCallback
{
	void onBitmapLoaded(BitmapDrawable bitmap);
}
