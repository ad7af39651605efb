package jallenex.modifiyeli.kas.arabalar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener on the photo grid.  The AdapterView's position element is used
 * directly to pass along as an extra in the intent.
 */
final class Gallery75344ItemClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * The parent activity.
	 */
	final Gallery75344 gallery;
	
	/**
	 * Construct an item click listener on the photo grid.
	 * @param callingGallery Parent activity.
	 */
	Gallery75344ItemClickListener(Gallery75344 callingGallery)
	{
		gallery = callingGallery;
	}
	
    /**
     * Handle clicks on a photo grid item.
     */
	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, 
								  final int pos, final long id) 
	{
		Class<?> c;
		boolean contentClassFound = true;
		try {
			// The content activity is looked up by name. A missing class turns the click into a
			// no-op instead of a failure.
			c = Class.forName("jallenex.modifiyeli.kas.arabalar.Gallery75344_Content");
		} catch (ClassNotFoundException e) {
			//Ignore the click if the content class is missing
			c = null;
			contentClassFound = false;
		}
        
		if (contentClassFound) {  
			Intent loadGalleryContent = new Intent(
				gallery,
				c);
			// If the content activity is already in the task, the activities above it are closed
			// rather than another copy being stacked.
			loadGalleryContent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
			// The raw grid position is sent unmapped under this key, which the receiving activity
			// must read back.
			loadGalleryContent.putExtra("index_position", pos);	
			ActivityLauncher.startActivity(gallery, loadGalleryContent);
		}
		
	}
}
