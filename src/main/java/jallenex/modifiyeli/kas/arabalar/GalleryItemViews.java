package jallenex.modifiyeli.kas.arabalar;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Structure containing the views for one list entry
 */
final class GalleryItemViews 
{
	/**
	 * Holds one entry's views so they are looked up only once per inflated row.
	 */
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView iconView = null;
	int position = 0;
}
