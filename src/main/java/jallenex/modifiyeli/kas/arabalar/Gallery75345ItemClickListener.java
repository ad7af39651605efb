package jallenex.modifiyeli.kas.arabalar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener on the photo grid.  The AdapterView's position element is used
 * directly to pass along as an extra in the intent.
 */
final class Gallery75345ItemClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * The parent activity.
	 */
	final Gallery75345 gallery;
	
	/**
	 * Construct an item click listener on the photo grid.
	 * @param callingGallery Parent activity.
	 */
	Gallery75345ItemClickListener(Gallery75345 callingGallery)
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
			// The class is resolved by name at click time. If it cannot be found, the click does
			// nothing.
			c = Class.forName("jallenex.modifiyeli.kas.arabalar.Gallery75345_Content");
		} catch (ClassNotFoundException e) {
			//Ignore the click if the content class is missing
			c = null;
			contentClassFound = false;
		}
        
		if (contentClassFound) {  
			Intent loadGalleryContent = new Intent(
				gallery,
				c);
			// An existing content activity in the task is brought forward with the activities
			// above it closed, rather than stacked again.
			loadGalleryContent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
			// The grid position goes out unchanged under this key, so the receiving activity must
			// use the same key.
			loadGalleryContent.putExtra("index_position", pos);	
			ActivityLauncher.startActivity(gallery, loadGalleryContent);
		}
		
	}
}
