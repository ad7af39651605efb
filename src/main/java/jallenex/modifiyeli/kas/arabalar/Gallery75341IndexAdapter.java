/*
 * Supplies thumbnail cells for a grid of this gallery's index images. The file names come from a
 * string-array resource that is read once in the constructor. Each cell is inflated once, then
 * reused through a holder kept in its tag. Each thumbnail is requested from the shared
 * ThumbnailCache: a cached drawable is applied at once, and otherwise the request carries a
 * callback built for the same view and path.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * The adapter used for the thumbnail lists
 */
public final class Gallery75341IndexAdapter extends BaseAdapter 
{
	final Gallery75341 gallery;
	private final LayoutInflater inflater;
	private Context context;
	private ThumbnailCache imageLoader = null;
	int indexResId = R.array.Gallery75341_photo_index_files;
	Resources resources = null;
	String[] indexFiles = null;
	
	public Gallery75341IndexAdapter(Gallery75341 gallery, Context context) 
	{
		this.gallery = gallery;
		this.context = context;
		this.resources = gallery.getResources();
		// The array is read only here, so getCount and getView reflect the resource as it was at
		// construction.
		this.indexFiles = this.resources.getStringArray(indexResId);
		
        inflater = LayoutInflater.from(context);
        imageLoader = ThumbnailCache.getInstance(context);
    }

    @Override
	public final int getCount() 
    {
    	return indexFiles.length;
    }
    
    @Override
	public final Object getItem(int position) 
    {
    	// No item object is exposed; entries are identified by position, which getItemId returns
    	// unchanged.
    	return null;
    }

    @Override
	public final long getItemId(int position) 
    {
        return position;
    }
    
    @Override
	public final View getView(int position, View convertView, ViewGroup parent) 
    {
    	View v = null;
    	
    	// A negative position yields a null view. A position at or beyond the array length still
    	// fails when indexFiles is indexed below.
    	if (position >= 0)
		{       
    		View view = null;
    		if (convertView == null)
    		{
    			if (inflater != null)
    			{
	       			view = inflater.inflate(R.layout.index_grid_entry, parent, false);
	       			if (view != null)
	    			{
	    		        Gallery75341ThumbnailHolder holder = new Gallery75341ThumbnailHolder();
	    		        holder.thumbnail = view.findViewById(R.id.thumbnail);
	    		        // The thumbnail is sized to a square of the gallery's thumbnailSize, for
	    		        // example 120 by 120 when thumbnailSize is 120.
	    		        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));	
	    		      
	    		        // save the UI component into the tag parameter.
	    		        view.setTag(holder);   	
	    			}
    			}
    		}
    		else
    		{
    			view = convertView;
    		}
	        
    		if (view != null)
    		{
    	        Gallery75341ThumbnailHolder tagHolder = (Gallery75341ThumbnailHolder) view.getTag();
    	        
    			if (tagHolder != null && tagHolder.thumbnail != null) 
    	        {
    				// The path joins a fixed asset folder prefix with the index file name. Before
    				// loading, it is stored as the thumbnail's tag to record which image the view
    				// last asked for. On a cache hit the drawable is set immediately and the tag
    				// is reset to null.
    				String path = "Gallery75341/gallery_540973_182190_75341/" + indexFiles[position];
	            	final ThumbnailLoadCallback callback = new ThumbnailLoadCallback(tagHolder.thumbnail, path);
		            tagHolder.thumbnail.setTag(path);
		               
		            BitmapDrawable cached = imageLoader.loadThumbnail(path, callback);
		            if (cached != null) 
		            {
		            	tagHolder.thumbnail.setImageDrawable(cached);
		            	tagHolder.thumbnail.setTag(null);
		            }
    	        }      			
    		}
    		
    		v = view;
    	}
    	
    	return v;
    }
}
