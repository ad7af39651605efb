package jallenex.modifiyeli.kas.arabalar;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Callback that puts a loaded bitmap into a view, as long as the
 * view's tag still matches the requested key.
 */
public final class ThumbnailLoadCallback implements BitmapLoadCallback
{
	/**
	 * View to load bitmap into.
	 */
	private final SoftReference<ImageView> viewRef;
	
	/**
	 * Id tag for the original view to check against at setting time.
	 */
	private final String imageKey;
	
	public ThumbnailLoadCallback(final ImageView target, final String key) {
		// A soft reference lets the view be collected if the load outlives it. In that case the
		// bitmap is simply not set.
		viewRef = new SoftReference<>(target);
		imageKey = key;
	}
	
	@Override
	public final void onBitmapLoaded(final BitmapDrawable bitMap) {
		ImageView view = viewRef.get();
		if (view != null)
		{
			Object tag = view.getTag();
			if (tag instanceof String) {
				String key = (String)tag;
				// Case-insensitive match. A null or non-string tag means the view no longer wants
				// this image.
				if (key.equalsIgnoreCase(imageKey)) {
					view.setImageDrawable(bitMap);
					// Clearing the tag makes later callbacks for this view skip it.
					view.setTag(null);						
				}
			}
		}	
	}

}
