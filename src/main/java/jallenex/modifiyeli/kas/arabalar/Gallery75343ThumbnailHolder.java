package jallenex.modifiyeli.kas.arabalar;

import android.widget.ImageView;

/**
 * Structure containing the views for each entry in the list of thumbnails
 */
final class Gallery75343ThumbnailHolder 
{
	/**
	 * Kept in the row view's tag so recycled rows skip findViewById.
	 */
	ImageView thumbnail = null;
}
