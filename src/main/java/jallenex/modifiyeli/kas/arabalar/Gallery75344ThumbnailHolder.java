package jallenex.modifiyeli.kas.arabalar;

import android.widget.ImageView;

/**
 * Reduce extra findViewById() calls by storing the reference
 * once per grid entry.
 */
final class Gallery75344ThumbnailHolder  
{
	/**
	 * Reference to the thumbnail within the item.
	 */
	ImageView thumbnail = null;
}
