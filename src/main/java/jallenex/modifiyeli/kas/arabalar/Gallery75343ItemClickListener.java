package jallenex.modifiyeli.kas.arabalar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Deal with clicking on one of the thumbnails
 */
final class Gallery75343ItemClickListener implements AdapterView.OnItemClickListener
{
	final Gallery75343 gallery;
	
	Gallery75343ItemClickListener(Gallery75343 gallery)
	{
		this.gallery = gallery;
	}
	
	// Open the photo viewer at the clicked position.
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		try
		{
			// Looked up by name; if the class is absent, the click does nothing.
			Class<?> cls = Class.forName("jallenex.modifiyeli.kas.arabalar.Gallery75343_Content");
			Intent i = new Intent(gallery, cls);
			// An existing viewer in the task is reused, and activities above it are closed.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			i.putExtra("index_position", position);
			
			ActivityLauncher.startActivity(gallery, i);
		}
		catch (ClassNotFoundException ignore) { }
	}
}
